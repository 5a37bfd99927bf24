package us.melrinex.backend.adapter;

/**
 * {@link java.util.Date} that is written to and read from json
 * with date and time, see {@link DateTimeAdapter}.
 *
 */
public class DateTime extends java.util.Date {

    /**
     * Constructor.
     */
    public DateTime() {
        super();
    }

    /**
     * Constructor.
     *
     * @param date Instance of java Date.
     */
    public DateTime(final java.util.Date date) {
        // Copies the millisecond value; a null argument throws NullPointerException here.
        super(date.getTime());
    }
}
