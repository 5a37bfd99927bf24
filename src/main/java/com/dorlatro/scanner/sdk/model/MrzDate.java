/*
 * Holds a date as three strings and converts them to a java.util.Date through a non-lenient
 * Calendar; isValid reports whether that conversion succeeds, and equality compares the raw
 * strings, so "05" and "5" differ.
 */
package com.dorlatro.scanner.sdk.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class MrzDate implements Serializable {

    public final String year;
    public final String month;
    public final String day;

    public MrzDate(String year, String month, String day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Calendar months are zero-based, so "03" becomes 2, March, and the time of day stays the
     * current one; non-lenient mode makes getTime reject day "31" with month "02".
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setLenient(false);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        calendar.set(Calendar.YEAR, Integer.parseInt(year));

        return calendar.getTime();
    }

    public boolean isValid() {
        try {
            // Non-numeric or null parts throw NumberFormatException, a subclass of
            // IllegalArgumentException, so they also make this return false.
            getDate();
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MrzDate)) {
            return false;
        }
        MrzDate dateOfBirth = (MrzDate) o;
        return Objects.equals(year, dateOfBirth.year) &&
               Objects.equals(month, dateOfBirth.month) &&
               Objects.equals(day, dateOfBirth.day);
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, month, day);
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
