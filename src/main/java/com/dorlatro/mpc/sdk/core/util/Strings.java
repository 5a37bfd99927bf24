package com.dorlatro.mpc.sdk.core.util;

import android.text.TextUtils;

public class Strings {

    /**
     * Null and "" both count as empty. Whitespace-only strings do not.
     */
    public static boolean isEmpty(String string) {
        return TextUtils.isEmpty(string);
    }

    public static boolean isNotEmpty(String string) { return !isEmpty(string); }

    /**
     * The string repeated times times, for example repeat(3, "ab ") gives "ab ab ab ".
     */
    public static String repeat(int times, String string) {
        return TextUtils.join("", java.util.Collections.nCopies(times, string));
    }
}
