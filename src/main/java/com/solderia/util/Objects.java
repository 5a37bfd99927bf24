package com.solderia.util;

/**
 * Helper functions to handle Objects
 */
public class Objects {

    /**
     * Calling with no arguments gives an empty array and returns false, while an explicit null
     * array returns true.
     */
    public static <T> boolean anyNull(T... objects) {

        if (objects != null) {
            for (T object : objects) {
                if (object == null)
                    return true;
            }
            return false;
        }
        // a null array counts as containing nulls
        return true;

    }

    public static <T> boolean allNonNull(T... objects) {
        return !anyNull(objects);
    }


}
