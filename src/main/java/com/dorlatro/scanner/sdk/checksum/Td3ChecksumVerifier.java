package com.dorlatro.scanner.sdk.checksum;

import com.dorlatro.scanner.sdk.records.Td3PassportRecord;

/**
 * TD3 specific checksum verifications useful when handling a TD3 formatted
 * {@link com.dorlatro.scanner.sdk.records.MrzRecord}.
 */
public class Td3ChecksumVerifier extends ChecksumVerifier {

    public Td3ChecksumVerifier(Td3PassportRecord record) {
        super(record);
    }

    /**
     * The cast always succeeds because the constructor only accepts Td3PassportRecord.
     */
    private Td3PassportRecord asTd3Record() {
        return (Td3PassportRecord) record;
    }

    /**
     * Checks the 14-character optional data against the digit at row 2, column 43.
     */
    public boolean verifyOptionalData() {
        return matchesCheckDigit(asTd3Record().optionalData(), asTd3Record().optionalDataCheckDigit());
    }

    /**
     * Verifies the special {@literal composite check digit}.
     */
    public boolean verifyComposite() {
        // The composite spans 39 characters of row 2 and is checked against column 44.
        return matchesCheckDigit(asTd3Record().compositeData(), asTd3Record().compositeCheckDigit());
    }
}
