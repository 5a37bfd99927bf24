/*
 * Declares the name, code, country and date shared by airports and seaports, a self-typed builder
 * base for them, and the three-uppercase-letter code check that both port builders run after
 * assembling.
 */
package com.dorlatro.mpc.sdk.core.model;

import android.os.Parcelable;

import java.util.Date;
import java.util.regex.Pattern;

public abstract class BasePort implements Parcelable {

    /**
     * Port codes must only be 3 uppercase characters.
     *
     * @see #validatePortCode()
     */
    public static final Pattern AIRPORT_CODE_PATTERN = Pattern.compile("^[A-Z]{3}$");

    public abstract String getPortName();

    public abstract String getPortCode();

    public abstract String getCountry();

    public abstract Date getDate();

    public static abstract class BasePortBuilder<B extends BasePortBuilder> {

        public abstract B setPortName(String portName);

        public abstract B setDate(Date date);

        public abstract B setPortCode(String portCode);

        public abstract B setCountry(String country);
    }

    /**
     * Airport and Seaport builders call this on the built object; "LAX" passes, "lax" or "LAXX"
     * throws IllegalArgumentException, and the code must be non-null.
     */
    public void validatePortCode() {
        if (!AIRPORT_CODE_PATTERN.matcher(getPortCode()).matches()) {
            throw new IllegalArgumentException("Port code format is invalid. Actual value: " +
                getPortCode());
        }
    }
}
