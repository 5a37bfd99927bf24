/*
 * String helpers for repeating text and for testing one string against several candidates.
 */
package us.melrinex.util;

public class Strings {

    public static String repeat(int count, String with) {
        // Returns an empty string when count is zero or negative; repeat(3, "ab") yields "ababab".
        String s = "";
        for (int i = 0; i < count; i++) {
            s += with;
        }
        return s;
    }

    public static boolean equalsAnyIgnoreCase(String string, String... possibilities) {
        boolean result = false;
        for (String possibility : possibilities) {
            // Stops at the first match and returns false when no possibilities are passed;
            // startsWithAny below works the same way.
            if (string.equalsIgnoreCase(possibility)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean startsWithAny(String string, String... possibilities) {
        boolean result = false;
        for (String possibility : possibilities) {
            if (string.startsWith(possibility)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
