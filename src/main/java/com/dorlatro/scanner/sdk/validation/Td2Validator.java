/*
 * Validates TD2 visa records, whose 31-character name and 8-character optional data need their own
 * lengths; other checks come from the base classes.
 */
package com.dorlatro.scanner.sdk.validation;

import com.dorlatro.scanner.sdk.records.Td2Record;

import java.util.regex.Pattern;

/**
 * Td2-specific validations to check a parsed {@link com.dorlatro.scanner.sdk.records.MrzRecord}
 */
public class Td2Validator extends TwoLineValidator {
    private final static Pattern typePattern = Pattern.compile("^V$");
    /**
     * Eight characters, matching row 2 columns 29 to 36 of the 36-column TD2 grid.
     */
    private static final Pattern optionalDataPattern = Pattern.compile("^[A-Z0-9<]{8}$");
    private final static Pattern namePattern = Pattern.compile("^[A-Z<]{31}$");

    public Td2Validator(Td2Record record) {
        super(record);
    }


    private Td2Record asTd2Record() {
        return (Td2Record) record;
    }

    @Override
    public boolean validOptionalData() {
        return matches(optionalDataPattern, asTd2Record().optionalData());
    }

    @Override
    public boolean validName() {
        return matches(namePattern, asTd2Record().nameField());
    }
}
