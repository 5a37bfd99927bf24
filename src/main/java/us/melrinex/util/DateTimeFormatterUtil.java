/*
 * Holds shared DateTimeFormatter constants built from fixed patterns; the formatters are
 * immutable, so callers can reuse them across threads instead of rebuilding them. Text fields use
 * the default locale captured when this class is initialised.
 */
package us.melrinex.util;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

public final class DateTimeFormatterUtil {

    /**
     * XXX prints the offset as +HH:MM, or Z when the offset is zero.
     */
    public static final DateTimeFormatter ISO_DATE_TIME_WITH_OFFSET = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
            .toFormatter();

    public static final DateTimeFormatter ISO_DATE = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd")
            .toFormatter();

    /**
     * LLL is the standalone abbreviated month text, followed by a literal period.
     */
    public static final DateTimeFormatter SHORT_DATE = new DateTimeFormatterBuilder()
            .appendPattern("LLL. d, yyyy")
            .toFormatter();

    public static final DateTimeFormatter LONG_DATE = new DateTimeFormatterBuilder()
            .appendPattern("d MMMM, yyyy")
            .toFormatter();

    /**
     * h is the hour from 1 to 12 without padding; a is the AM/PM marker.
     */
    public static final DateTimeFormatter TIME_12H = new DateTimeFormatterBuilder()
            .appendPattern("h:mm a")
            .toFormatter();

    public static final DateTimeFormatter US_DATE = new DateTimeFormatterBuilder()
            .appendPattern("MM/dd/yyyy")
            .toFormatter();
}
