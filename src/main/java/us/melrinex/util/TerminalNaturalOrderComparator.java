/*
 * Orders terminals by name in natural order, so that embedded digit runs compare by numeric value
 * instead of character by character, and null names sort first. compareTerminals walks both names
 * in step, skipping spaces and zeros, and hands aligned digit runs to compareNumericRuns;
 * otherwise it compares single characters. charAtOrZero lets both loops treat the end of a string
 * as a NUL character.
 */
package us.melrinex.util;

import java.util.Comparator;

import us.melrinex.data.model.Terminal;

public class TerminalNaturalOrderComparator implements Comparator<Terminal> {

    @Override
    public int compare(Terminal terminal1, Terminal terminal2) {
        return compareTerminals(terminal1, terminal2);
    }

    public int compareTerminals(Terminal terminal1, Terminal terminal2) {
        final String a = terminal1.getTerminalName();
        final String b = terminal2.getTerminalName();

        if (a == null && b != null) {
            return -1;
        } else if (a != null && b == null) {
            return 1;
        } else if (a == null) {
            return 0;
        }

        int ia = 0, ib = 0;
        int nza = 0, nzb = 0;
        char ca, cb;
        int result;

        while (true) {
            // only count the number of zeroes leading the last number compared
            nza = nzb = 0;

            ca = charAtOrZero(a, ia);
            cb = charAtOrZero(b, ib);

            // skip over leading spaces or zeros
            while (Character.isSpaceChar(ca) || ca == '0') {
                if (ca == '0') {
                    nza++;
                } else {
                    // only count consecutive zeroes
                    nza = 0;
                }
                ca = charAtOrZero(a, ++ia);
            }

            while (Character.isSpaceChar(cb) || cb == '0') {
                if (cb == '0') {
                    nzb++;
                } else {
                    // only count consecutive zeroes
                    nzb = 0;
                }
                cb = charAtOrZero(b, ++ib);
            }

            // process run of digits
            if (Character.isDigit(ca) && Character.isDigit(cb)) {
                // For "T9" against "T10", the runs "9" and "10" are compared; "9" runs out of
                // digits first, so -1 is returned and T9 sorts first.
                if ((result = compareNumericRuns(a.substring(ia), b.substring(ib))) != 0) {
                    return result;
                }
            }

            // With equal text, the result is the difference in consecutive zeros skipped in this
            // final pass, so "x0" sorts after "x".
            if (ca == '\0' && cb == '\0') {
                // The strings compare the same.
                return nza - nzb;
            }

            // Characters outside digit runs compare by char code, so case matters: 'B' sorts
            // before 'a'.
            if (ca < cb) {
                return -1;
            } else if (ca > cb) {
                return 1;
            }

            ++ia;
            ++ib;
        }
    }

    private int compareNumericRuns(String left, String right) {
        int ia = 0;
        int ib = 0;
        char ca;
        char cb;
        // bias keeps the first differing digit and decides only for runs of equal length, since a
        // shorter run returns -1 or 1 first.
        int bias = 0;

        while (true) {
            ca = charAtOrZero(left, ia);
            cb = charAtOrZero(right, ib);

            if (!Character.isDigit(ca) && !Character.isDigit(cb)) {
                return bias;
            } else if (!Character.isDigit(ca)) {
                return -1;
            } else if (!Character.isDigit(cb)) {
                return 1;
            } else if (ca == '\0' && cb == '\0') {
                return bias;
            }

            if (bias == 0) {
                if (ca < cb) {
                    bias = -1;
                } else if (ca > cb) {
                    bias = 1;
                }
            }

            ++ia;
            ++ib;
        }
    }

    private char charAtOrZero(String str, int i) {
        return (i >= str.length() ? '\0' : str.charAt(i));
    }
}
