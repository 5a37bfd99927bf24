/*
 * Validates TD3 passport records, adding the 14-character optional data check and the 39-character
 * name check to the common field checks.
 */
package com.dorlatro.scanner.sdk.validation;

import com.dorlatro.scanner.sdk.records.Td3PassportRecord;

import java.util.regex.Pattern;

/**
 * TD3-specific validations to check a parsed {@link com.dorlatro.scanner.sdk.records.MrzRecord}
 */
public class Td3PassportValidator extends FieldValidator {

    private final static Pattern typePattern = Pattern.compile("^P$");
    /**
     * Fourteen characters, matching row 2 columns 29 to 42; the check digit after it is not part
     * of this field.
     */
    private final static Pattern optionalDataPattern = Pattern.compile("^[A-Z0-9<]{14}$");
    private final static Pattern namePattern = Pattern.compile("^[A-Z<]{39}$");

    public Td3PassportValidator(Td3PassportRecord record) {
        super(record);
    }


    private Td3PassportRecord asTd3Record() {
        return (Td3PassportRecord) record;
    }

    public boolean validOptionalData() {
        return matches(optionalDataPattern, asTd3Record().optionalData());
    }

    @Override
    public boolean validName() {
        return matches(namePattern, asTd3Record().nameField());
    }
}
