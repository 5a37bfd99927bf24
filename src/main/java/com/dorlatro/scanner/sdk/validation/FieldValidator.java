/*
 * Checks the character content of a record's common fields against fixed regular expressions,
 * reading each field through the record's accessors on every call. Subclasses add format-specific
 * checks and must define name validation, since name length differs per format.
 */
package com.dorlatro.scanner.sdk.validation;

import com.dorlatro.scanner.sdk.records.MrzRecord;

import java.util.regex.Pattern;

/**
 * A helper class to verify the various {@link com.dorlatro.scanner.sdk.records.MrzRecord} fields.
 */
public abstract class FieldValidator {

    private static final Pattern letterPattern = Pattern.compile("^([A-Z]|<)$");
    /**
     * Accepts three letters, or exactly "D<<"; any other code containing '<' fails.
     */
    private static final Pattern nationalityPattern = Pattern.compile("^(D<<|([A-Z]{3}))$");
    private static final Pattern sexPattern = Pattern.compile("^[MF<]$");
    private static final Pattern documentNumberPattern = Pattern.compile("^[A-Z0-9<]{9}$");

    protected final MrzRecord record;

    public FieldValidator(MrzRecord record) {
        this.record = record;
    }

    public boolean validDocumentSubtype() {
        return matches(letterPattern, record.documentSubtype());
    }

    public boolean validNationality() {
        return matches(nationalityPattern, record.nationality());
    }

    public boolean validIssuingState() {
        return matches(nationalityPattern, record.issuingState());
    }

    public boolean validDocumentNumber() {
        return matches(documentNumberPattern, record.documentNumber());
    }

    public abstract boolean validName();

    public boolean validSex() {
        return matches(sexPattern, record.sex());
    }

    /**
     * Matcher.matches tests the whole field, so the ^ and $ anchors add nothing.
     */
    boolean matches(Pattern pattern, String group) {
        return pattern.matcher(group).matches();
    }
}
