/*
 * Reports whether a varargs array is null or holds a null; anyNull() with no arguments returns
 * false.
 */
package com.dorlatro.mpc.sdk.core.util;

public class Objects {

    public static <T> boolean anyNull(final T... objects) {
        if (objects == null) {
            return true;
        }

        for (final T object : objects) {
            if (object == null) {
                return true;
            }
        }

        return false;
    }

}
