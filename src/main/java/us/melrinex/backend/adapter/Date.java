package us.melrinex.backend.adapter;

/**
 * {@link java.util.Date} that is written to and read from json
 * as a date only, see {@link DateAdapter}.
 *
 */
public class Date extends java.util.Date {

    /**
     * Constructor.
     */
    public Date() {
        super();
    }

    /**
     * Constructor.
     *
     * @param date Instance of java Date.
     */
    public Date(final java.util.Date date) {
        // Copies the millisecond value; a null argument throws NullPointerException here.
        super(date.getTime());
    }
}
