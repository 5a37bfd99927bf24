/*
 * Date-only subtype of java.util.Date, read and written by DateAdapter.
 */
package com.dorlatro.mpc.sdk.core.backend.adapter;

public class Date extends java.util.Date {
    public Date() {
    }

    public Date(java.util.Date date) {
        super(date.getTime());
    }
}
