package com.dorlatro.mpc.sdk.core.util;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class CollectionsUtil {

    /**
     * Copies a list but removes all null elements.
     *
     * @param list The list to copy from.
     * @return Returns the copied list.
     */
    public static <T> List<T> copyWithoutNulls(final List<T> list) {
        // The input list is left unchanged; every null is removed from the mutable copy.
        final List<T> result = new LinkedList<>(list);
        result.removeAll(Collections.singleton(null));
        return result;
    }

    /**
     * Returns true for an empty list and stops at the first mismatch. A null element throws, as
     * Pattern.matcher rejects null.
     */
    public static boolean allMatch(Pattern pattern, List<String> elements) {
        for (String el : elements) {
            if (!pattern.matcher(el)
                         .matches()) {
                return false;
            }
        }
        return true;
    }
}
