/*
 * Describes an airline as a line whose code is two uppercase letters or digits; the builder's
 * build() checks the code after autoBuild() assembles the object.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.AirlineValue;

import java.util.regex.Pattern;

public abstract class Airline extends BaseLine {

    /**
     * Airline codes must be digits or letters (uppercase) and exactly 2 characters.
     */
    public static final Pattern AIRLINE_CODE_PATTERN = Pattern.compile("^[A-Z0-9]{2}$");

    public static Builder builder() {
        return new AirlineValue.AirlineBuilder();
    }

    public abstract static class Builder
        extends BaseLineBuilder<Builder> {

        public abstract Airline autoBuild();

        public Airline build() {
            Airline airline = autoBuild();

            // The code must be non-null here, since it goes straight to the matcher; "AA" and "U2"
            // pass, "aa" and "AAL" fail.
            if (!AIRLINE_CODE_PATTERN.matcher(airline.getCode()).matches()) {
                throw new IllegalArgumentException("Airline code format is invalid. Actual value: "
                    + airline.getCode());
            }

            return airline;
        }
    }
}
