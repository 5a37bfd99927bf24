/*
 * Joins two arrays into a new array whose runtime component type comes from the first one.
 */
package us.melrinex.util;

public final class Arrays {
    public static <T> T[] concat(T[] first, T[] second) {
        T[] result = java.util.Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
