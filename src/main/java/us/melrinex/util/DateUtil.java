package us.melrinex.util;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Date;

/**
 * Date helpers, written from their callers. Passport dates are kept as UTC midnights, so they are
 * read back as dates in UTC.
 */
public class DateUtil {

    public static LocalDate toLocalDate(Date date) {
        return date.toInstant().atZone(ZoneOffset.UTC).toLocalDate();
    }

    /**
     * The time from now until the given moment as hours and minutes, e.g. "3h 05m"; "0h 00m" once
     * it has passed.
     */
    public static String formatTimeUntil(ZonedDateTime now, ZonedDateTime until) {
        Duration left = Duration.between(now, until);
        if (left.isNegative()) {
            left = Duration.ZERO;
        }
        return String.format("%dh %02dm", left.toHours(), left.toMinutes() % 60);
    }
}
