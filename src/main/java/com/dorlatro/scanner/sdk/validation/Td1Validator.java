/*
 * Adds TD1 checks to the common field checks, casting the stored record to Td1Record to reach
 * TD1-only fields.
 */
package com.dorlatro.scanner.sdk.validation;

import com.dorlatro.scanner.sdk.records.Td1Record;
import com.dorlatro.scanner.sdk.records.MrzRecord;

import java.util.regex.Pattern;

/**
 * TD1-specific validations to check a parsed {@link com.dorlatro.scanner.sdk.records.MrzRecord}
 */
public class Td1Validator extends FieldValidator {

    private final static Pattern typePattern = Pattern.compile("^[ACI]$");
    /**
     * Character-class intersection: any uppercase letter or digit except 'V', or '<'; unlike the
     * base check, digits are accepted here.
     */
    private final static Pattern documentSubtypePattern = Pattern.compile("^([A-Z0-9&&[^V]]|<)$");
    /**
     * The length quantifiers mirror the Td1Record field widths, so these patterns in effect test
     * only the character set; names allow no digits.
     */
    private final static Pattern namePattern = Pattern.compile("^[A-Z<]{30}$");
    private final static Pattern optionalDataPattern = Pattern.compile("^[A-Z0-9<]{15}$");
    private final static Pattern personalNumberPattern = Pattern.compile("^[A-Z0-9<]{11}$");

    public Td1Validator(MrzRecord record) {
        super(record);
    }


    private Td1Record asTd1Record() {
        return (Td1Record) record;
    }

    @Override
    public boolean validDocumentSubtype() {
        return matches(documentSubtypePattern, asTd1Record().documentSubtype());
    }

    public boolean validOptionalData() {
        return matches(optionalDataPattern, asTd1Record().optionalData());
    }

    public boolean validPersonalNumber() {
        return matches(personalNumberPattern, asTd1Record().personalNumber());
    }

    @Override
    public boolean validName() {
        return matches(namePattern, asTd1Record().nameField());
    }
}
