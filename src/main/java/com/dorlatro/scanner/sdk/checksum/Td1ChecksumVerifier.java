package com.dorlatro.scanner.sdk.checksum;

import com.dorlatro.scanner.sdk.records.Td1Record;

/**
 * TD1 specific checksum verifications useful when handling a
 * TD1 formatted {@link com.dorlatro.scanner.sdk.records.MrzRecord}.
 */
public class Td1ChecksumVerifier extends ChecksumVerifier {

    public Td1ChecksumVerifier(Td1Record record) {
        super(record);
    }

    /**
     * The cast always succeeds because the constructor only accepts Td1Record.
     */
    private Td1Record asTd1Record() {
        return (Td1Record) record;
    }

    /**
     * Verifies the special {@literal composite check digit}.
     */
    public boolean verifyComposite() {
        // The composite covers the 50 characters built by Td1Record.compositeData and is compared
        // with the last character of row 2.
        return matchesCheckDigit(asTd1Record().compositeData(), asTd1Record().compositeCheckDigit());
    }

}
