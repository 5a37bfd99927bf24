/*
 * Date-and-time subtype of java.util.Date, handled by DateTimeAdapter.
 */
package com.dorlatro.mpc.sdk.core.backend.adapter;

public class DateTime extends java.util.Date {
    public DateTime() {
    }

    public DateTime(java.util.Date date) {
        super(date.getTime());
    }
}
