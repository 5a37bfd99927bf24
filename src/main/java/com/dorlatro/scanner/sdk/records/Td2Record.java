package com.dorlatro.scanner.sdk.records;

import com.dorlatro.scanner.sdk.input.SanitizedInput;

/**
 * Td2-size visa record of two rows with 36 characters each.
 */
public class Td2Record extends TwoLineRecord {

    public Td2Record(SanitizedInput input) {
        // 2 × 36 = 72 characters, matching isTd2Visa.
        super(input, /*rows*/2, /*columns*/ 36);
    }

    @Override
    public String optionalData() {
        // Columns 29–36, to the end of the row.
        return readField(2, 29, 8);
    }

    @Override
    public String nameField() {
        return readField(1, 6, 31);
    }
}
