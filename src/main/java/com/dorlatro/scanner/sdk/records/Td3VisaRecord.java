package com.dorlatro.scanner.sdk.records;

import com.dorlatro.scanner.sdk.input.SanitizedInput;

/**
 * TD3 machine-readable visa record.
 * This class references the segments of the MRZ record.
 */
public class Td3VisaRecord extends TwoLineRecord {

    public Td3VisaRecord(SanitizedInput input) {
        super(input, /*rows*/ 2, /*columns*/ 44);
    }

    @Override
    public String optionalData() {
        // Columns 29–44, up to the end of the row; there is no composite digit.
        return readField(2, 29, 16);
    }

    @Override
    public String nameField() {
        return readField(1, 6, 39);
    }
}
