/*
 * Builds UTC calendars and UTC-based date formats for birth and expiration dates.
 */
package com.dorlatro.mpc.sdk.core.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    public static Calendar createUtcCalendar(final int year, final int month, final int day) {
        Calendar calendar = Calendar.getInstance(getUtcTimeZone());
        // Month is taken 1-based and shifted for Calendar's 0-based months, so (1980, 3, 5) gives
        // March 5, 1980 at 00:00:00 UTC.
        calendar.set(year, month - 1, day, 0, 0, 0);
        // set(...) leaves the milliseconds of the current time, so they are cleared to make equal
        // dates compare equal.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Calendar toUtcCalendar(Date date) {
        final Calendar calendar = Calendar.getInstance(getUtcTimeZone());
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Day, month and year in UTC, for example "Mar 05, 1980". A new instance on each call.
     */
    public static DateFormat getBirthDateFormat() {
        // Locale.US keeps month abbreviations English; a fresh instance matters because
        // SimpleDateFormat is not thread-safe.
        final DateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
        format.setTimeZone(getUtcTimeZone());
        return format;
    }

    public static DateFormat getExpirationDateFormat() {
        return getBirthDateFormat();
    }

}
