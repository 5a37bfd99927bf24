package com.dorlatro.scanner.sdk.validation;

import com.dorlatro.scanner.sdk.records.MrzRecord;

/**
 * TwoLine-specific validations to check a parsed
 * {@link com.dorlatro.scanner.sdk.records.MrzRecord}
 */
public abstract class TwoLineValidator extends FieldValidator {

    /**
     * Package-private, so only validators in this package can extend it.
     */
    TwoLineValidator(MrzRecord record) {
        super(record);
    }

    /**
     * The width depends on the record size, so each subclass supplies its own pattern.
     */
    public abstract boolean validOptionalData();
}
