/*
 * Null-safe emptiness checks; a string of only whitespace counts as not empty.
 */
package com.dorlatro.scanner.sdk.io;

public final class StringChecks {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isNullOrEmpty(text);
    }
}
