/*
 * Maps a three-row, 30-column TD1 grid onto named fields: row 1 holds document type, subtype,
 * issuing state, document number with its check digit and optional data; row 2 holds dates, sex,
 * nationality, personal number and the composite check digit; row 3 is the whole name.
 */
package com.dorlatro.scanner.sdk.records;

import com.dorlatro.scanner.sdk.input.SanitizedInput;

/**
 * MRZ TD1 record of three rows with 30 characters each.
 * This class references the segments of the MRZ record.
 */
public class Td1Record extends MrzRecord {

    public Td1Record(SanitizedInput sanitizedInput) {
        super(sanitizedInput, /*rows*/3, /*columns*/30);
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
        return readField(1, 6, 9);
    }

    @Override
    public String documentNumberCheckDigit() {
        return readField(1, 15, 1);
    }

    public String optionalData() {
        return readField(1, 16, 15);
    }

    @Override
    public String birthDate() {
        return readField(2, 1, 6);
    }

    @Override
    public String birthDateCheckDigit() {
        return readField(2, 7, 1);
    }

    @Override
    public String sex() {
        return readField(2, 8, 1);
    }

    @Override
    public String expiryDate() {
        return readField(2, 9, 6);
    }

    @Override
    public String expiryDateCheckDigit() {
        return readField(2, 15, 1);
    }

    @Override
    public String nationality() {
        return readField(2, 16, 3);
    }

    public String personalNumber() {
        return readField(2, 19, 11);
    }

    public String compositeCheckDigit() {
        return readField(2, 30, 1);
    }

    /**
     * Composite input is row 1 columns 6-30 followed by row 2 columns 1-7, 9-15 and 19-29, 50
     * characters in all; sex and nationality are left out, and the result is checked against
     * compositeCheckDigit at row 2 column 30.
     */
    public String compositeData() {
        return documentNumber() +
                documentNumberCheckDigit() +
                optionalData() +
                birthDate() +
                birthDateCheckDigit() +
                expiryDate() +
                expiryDateCheckDigit() +
                personalNumber();
    }

    @Override
    public String nameField() {
        return readField(3, 1, 30);
    }
}
