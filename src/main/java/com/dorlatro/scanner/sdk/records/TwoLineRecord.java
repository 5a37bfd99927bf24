/*
 * Gives TD3 visa and TD2 records one shared layout: row 1 starts with type, subtype and issuing
 * state, and row 2 fields through column 28 sit at the same columns in both widths. Subclasses
 * supply only the name field and the optional data filling row 2 from column 29 to the row's end,
 * whose length depends on the width.
 */
package com.dorlatro.scanner.sdk.records;

import com.dorlatro.scanner.sdk.input.SanitizedInput;

/**
 * A two line MRZ record.
 */
public abstract class TwoLineRecord extends MrzRecord {
    TwoLineRecord(SanitizedInput input, int rows, int columns) {
        super(input,rows,columns);
    }

    abstract public String optionalData();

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

    public String documentType() {
        return readField(1, 1, 1);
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
}
