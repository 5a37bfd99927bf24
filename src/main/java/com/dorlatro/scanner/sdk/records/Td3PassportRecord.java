/*
 * Maps a two-row, 44-column TD3 passport grid onto named fields: row 1 holds type, subtype,
 * issuing state and a 39-character name; row 2 holds document number, nationality, dates, sex and
 * 14 characters of optional data, each followed by its check digit where it has one, with the
 * composite check digit in the last column.
 */
package com.dorlatro.scanner.sdk.records;

import com.dorlatro.scanner.sdk.input.SanitizedInput;

/**
 * TD3 Machine-readable passport zone record.
 * This class references the segments of the MRZ record.
 */
public class Td3PassportRecord extends MrzRecord {

    public Td3PassportRecord(SanitizedInput sanitizedInput) {
        super(sanitizedInput, /*rows*/ 2, /*columns*/ 44);
    }

    public String documentType() {
        return readField(1, 1, 1);
    }

    @Override
    public String documentSubtype() {
        return readField(1, 2, 1);
    }

    @Override
    public String issuingState() {
        return readField(1, 3, 3);
    }

    @Override
    public String documentNumber() {
        return readField(2, 1, 9);
    }

    @Override
    public String documentNumberCheckDigit() {
        return readField(2, 10, 1);
    }

    public String optionalData() {
        return readField(2, 29, 14);
    }

    @Override
    public String birthDate() {
        return readField(2, 14, 6);
    }

    @Override
    public String birthDateCheckDigit() {
        return readField(2, 20, 1);
    }

    @Override
    public String sex() {
        return readField(2, 21, 1);
    }

    @Override
    public String expiryDate() {
        return readField(2, 22, 6);
    }

    @Override
    public String expiryDateCheckDigit() {
        return readField(2, 28, 1);
    }

    @Override
    public String nationality() {
        return readField(2, 11, 3);
    }

    public String optionalDataCheckDigit() {
        return readField(2, 43, 1);
    }

    /**
     * The composite is 39 characters: 9+1 document number, 6+1 birth date, 6+1 expiry date and
     * 14+1 optional data, in that order; nationality at columns 11-13 and sex at column 21 are
     * skipped.
     */
    public String compositeData() {
        return documentNumber() +
                documentNumberCheckDigit() +
                birthDate() +
                birthDateCheckDigit() +
                expiryDate() +
                expiryDateCheckDigit() +
                optionalData() +
                optionalDataCheckDigit();
    }

    public String compositeCheckDigit() {
        return readField(2, 44, 1);
    }

    @Override
    public String nameField() {
        return readField(1, 6, 39);
    }

}
