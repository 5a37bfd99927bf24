/*
 * Keeps only uppercase letters, digits and '<' from raw text; lowercase letters are removed, not
 * converted.
 */
package com.dorlatro.scanner.sdk.input;

public final class SanitizedInput {

    private final String text;

    public SanitizedInput(String rawInput) {
        // Remove everything except 0-9, A-Z and '<'
        text = rawInput.replaceAll("[^A-Z0-9<]+", "");
    }

    public String getText() {
        return text;
    }

}
