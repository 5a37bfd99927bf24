package com.dorlatro.scanner.sdk.input;

/**
 * A helper class for distinguishing between different document types and formats.
 */
class DocumentTypeDetector {

    /**
     * Every check compares the length before charAt(0), so empty input returns false instead of
     * throwing.
     */
    private final String input;

    /**
     * @param sanitizedInput the sanitized MRZ text of the scanned record
     */
    DocumentTypeDetector(SanitizedInput sanitizedInput) {
        input = sanitizedInput.getText();
    }

    /**
     * Decides if the provided input is TD3 sized and a passport type of document.
     */
    public boolean isPassport() {
        // 88 = 2 rows × 44 columns.
        return input.length() == 88 && input.charAt(0) == 'P';
    }

    /**
     * Decides if the provided input represents a TD3 visa format.
     */
    public boolean isVisa() {
        return input.length() == 88 && input.charAt(0) == 'V';
    }


    /**
     * Decides if the provided input represents a TD2 visa format
     */
    public boolean isTd2Visa() {
        // 72 = 2 rows × 36 columns.
        return input.length() == 72 && input.charAt(0) == 'V';
    }

    /**
     * Decides if the provided input length corresponds to ID-1 size (`TD1`).
     */
    public boolean isTd1() {
        // 90 = 3 rows × 30 columns; the first character must be A, C or I.
        return input.length() == 90 && (input.charAt(0) == 'A' || input.charAt(0) == 'C' || input.charAt(0) == 'I');
    }
}
