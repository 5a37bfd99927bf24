/*
 * Null-tolerant emptiness checks that delegate to Android's TextUtils, plus index helpers where
 * indexAfter gives the position just past the first match.
 */
package com.solderia.util;

import android.text.TextUtils;

/**
 * Helper functions to handle Strings
 */
public class Strings {

    public static boolean isEmpty(final String string) {
        return TextUtils.isEmpty(string);
    }

    public static boolean isNotEmpty(final String string) {
        return !TextUtils.isEmpty(string);
    }

    public static int indexOf(String string, String subSequence) {
        return string.indexOf(subSequence);
    }

    /**
     * Without a match indexOf gives -1, so for "abc" and "xy" the result is -1 + 2 = 1.
     */
    public static int indexAfter(String string, String subSequence) {
        return indexOf(string, subSequence) + subSequence.length();
    }

}
