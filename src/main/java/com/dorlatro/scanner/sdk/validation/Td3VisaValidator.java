/*
 * Validates TD3 visa records through the two-line checks, with lengths set for the 44-column grid.
 */
package com.dorlatro.scanner.sdk.validation;

import com.dorlatro.scanner.sdk.records.Td3VisaRecord;

import java.util.regex.Pattern;

/**
 * TD3-specific validations to check a parsed {@link com.dorlatro.scanner.sdk.records.MrzRecord}
 */
public class Td3VisaValidator extends TwoLineValidator {
    private final static Pattern typePattern = Pattern.compile("^V$");
    /**
     * Sixteen characters, as visa optional data runs from row 2 column 29 to the row's end with no
     * check digit after it.
     */
    private static final Pattern optionalDataPattern = Pattern.compile("^[A-Z0-9<]{16}$");
    private final static Pattern namePattern = Pattern.compile("^[A-Z<]{39}$");

    public Td3VisaValidator(Td3VisaRecord record) {
        super(record);
    }


    private Td3VisaRecord asVisaRecord() {
        return (Td3VisaRecord) record;
    }

    @Override
    public boolean validOptionalData() {
        return matches(optionalDataPattern, asVisaRecord().optionalData());
    }

    @Override
    public boolean validName() {
        return matches(namePattern, asVisaRecord().nameField());
    }
}
