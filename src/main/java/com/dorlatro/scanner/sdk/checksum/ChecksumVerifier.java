package com.dorlatro.scanner.sdk.checksum;

import com.dorlatro.scanner.sdk.records.MrzRecord;

import timber.log.Timber;

/**
 * A helper class to verify the checksums based on a {@link com.dorlatro.scanner.sdk.records.MrzRecord}.
 */
public class ChecksumVerifier {

    /**
     * Array of three, representing the weights as (7, 3, 1)
     */
    private static final int[] WEIGHTS = new int[] { 0x7, 0x3, 0x1 };

    /**
     * Shared with subclasses, which cast it to their concrete record type.
     */
    protected final MrzRecord record;

    public ChecksumVerifier(MrzRecord record) {
        this.record = record;
    }

    public boolean verifyDocumentNumber() {
        return matchesCheckDigit(record.documentNumber(), record.documentNumberCheckDigit());
    }

    public boolean verifyBirthDate() {
        return matchesCheckDigit(record.birthDate(), record.birthDateCheckDigit());
    }

    public boolean verifyExpiryDate() {
        return matchesCheckDigit(record.expiryDate(), record.expiryDateCheckDigit());
    }

    /**
     * Parse the check digit string.
     * @param str the check digit string extracted from the MRZ record
     * @return the numeric interpretation of the provided check digit string, 0 if the value is '<' or -1 in error cases
     */
    protected int parseCheckDigit(String str) {
        // Filler '<' counts as 0, so an all-filler field with a '<' check digit verifies.
        if (str.equals(Character.toString('<'))) {
            // '<' is interpreted as '0'
            return 0;
        } else {
            // Try to parse it as a regular number
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                Timber.i("ChecksumVerifier digit contains non-number characters '" + str + "'");
            }
        }
        // A computed checksum is always 0–9, so it can never equal -1 and an unparsable check
        // digit always fails.
        return -1;
    }

    /**
     * Calculate the checksum and compare to the check digit.
     */
    boolean matchesCheckDigit(String data, String checkDigit) {

        int checksum = computeChecksum(data);
        int digit = parseCheckDigit(checkDigit);

        return checksum == digit;
    }

    /**
     * Calculate the checksum for the given string.
     */
    private int computeChecksum(String text) {
        // Weights 7, 3, 1 repeat along the text, and the result is the weighted sum modulo 10.
        // Example: "520727" gives 5·7+2·3+0·1+7·7+2·3+7·1 = 103, so the check digit is 3.
        int sum = 0;

        for (int i = 0; i < text.length(); i++) {
            int numericValue = toNumericValue(text.charAt(i));
            sum += numericValue * WEIGHTS[i % WEIGHTS.length];
        }

        return (sum % 10);
    }

    /**
     * Map the character to its numeric interpretation accorind to the them MRZ record specification.
     * @param chr the character to map to numeric value
     * @return the corresponding numeric value
     */
    private int toNumericValue(char chr) {
        // Mapping: '<' → 0, '0'–'9' → 0–9, 'A'–'Z' → 10–35.
        if (chr == '<') {
            return 0;
        }

        final int digitBase = (int) '0';
        if ((int) chr >= digitBase && (int) chr < digitBase + 10) {
            return ((int) chr) - digitBase;
        }

        final int letterBase = (int) 'A';
        if ((int) chr >= letterBase && (int) chr < letterBase + 26) {
            return ((int) chr) - letterBase + 10;
        }

        // Never reached for records built from SanitizedInput, which keeps only these characters.
        throw new IllegalStateException("Invalid character in MRZ record: " + chr);
    }

}
