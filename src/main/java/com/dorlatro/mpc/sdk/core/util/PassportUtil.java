package com.dorlatro.mpc.sdk.core.util;

public class PassportUtil {

    /**
     * E.g. "O'Neil-Smith, Jr." becomes "O'Neil Smith Jr". Apostrophes are not in the set, so they
     * are kept.
     */
    public static String normalizeName(final String name) {
        /** Replace punctuation in the name with spaces */
        String normalizedName = name.replaceAll("[\\.\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\+\\=\\-\\/\\;\\:\\,]", " ");

        /**
         * Normalize spaces.
         * * Replace runs of whitespace with single spaces.
         * * Remove leading and trailing spaces.
         */
        normalizedName = normalizedName.replaceAll("\\s+", " ").trim();

        return normalizedName;
    }

}
