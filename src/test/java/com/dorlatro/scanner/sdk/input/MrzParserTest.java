/*
 * Checks MrzParser on two machine-readable zones. A three-row card is read field by field into an
 * LPR. A two-row passport with one altered check digit must be recognised as a passport but marked
 * invalid.
 */
package com.dorlatro.scanner.sdk.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorlatro.scanner.sdk.model.LPR;
import com.dorlatro.scanner.sdk.model.MrzDate;
import com.dorlatro.scanner.sdk.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
public class MrzParserTest {

    private static final String PASSPORT_ROW_1 = "P<UTOMUSTER<<ERIKA<ANNA<<<<<<<<<<<<<<<<<<<<<";

    /**
     * The clock is fixed at 2025-06-01 UTC, so anything the parser takes from the current time
     * gives the same result on every run.
     */
    private final MrzParser parser = new MrzParser(Clock.fixed(Instant.parse("2025-06-01T00:00:00Z"), ZoneOffset.UTC));

    @Test
    public void parsesTd1Card() {
        Result result = parser.parse("IDUTOD231458907<<<<<<<<<<<<<<<\n"
                + "0703013M3404159UTO<<<<<<<<<<<4\n"
                + "SMITH<<JOHN<PAUL<<<<<<<<<<<<<<");

        assertEquals(Result.Type.LPR, result.getType());
        assertTrue(result.isValid());
        LPR card = result.getLpr();
        assertEquals("SMITH", card.getLastName());
        // Given names separated by single fillers come back joined by a space.
        assertEquals("JOHN PAUL", card.getFirstName());
        assertEquals("D23145890", card.getDocumentNumber());
        assertEquals("UTO", card.getCitizenshipCountry().getCode());
        assertEquals(new MrzDate("2007", "03", "01"), card.getDateOfBirth());
        assertEquals(new MrzDate("2034", "04", "15"), card.getDateOfExpiry());
        assertTrue(card.getSex().isMale());
    }

    @Test
    public void refusesWrongCheckDigit() {
        // Document number check digit 9 instead of 8.
        Result result = parser.parse(PASSPORT_ROW_1 + "\nC01X00T479D<<8308126F3101012ZE184226B<<<<<16");

        // A failed check digit doesn't change the detected type; it only clears isValid.
        assertEquals(Result.Type.PASSPORT, result.getType());
        assertFalse(result.isValid());
    }
}
