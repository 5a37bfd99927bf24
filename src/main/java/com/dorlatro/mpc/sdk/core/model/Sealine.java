/*
 * Describes a sealine as a line whose code is three uppercase letters or digits; build() checks
 * the code after autoBuild() assembles the object.
 */
package com.dorlatro.mpc.sdk.core.model;

import app.travel.model.SealineValue;

import java.util.regex.Pattern;

public abstract class Sealine extends BaseLine {

    /**
     * Sealine codes must be digits or letters (uppercase) and exactly 3 characters.
     */
    public static final Pattern SEALINE_CODE_PATTERN = Pattern.compile("^[A-Z0-9]{3}$");

    public static Builder builder() {
        return new SealineValue.SealineBuilder();
    }

    public abstract static class Builder
        extends BaseLineBuilder<Builder> {

        public abstract Sealine autoBuild();

        public Sealine build() {
            Sealine sealine = autoBuild();

            // The code must be non-null since it goes straight to the matcher; "MSC" and "A1B"
            // pass, "msc" and "MS" fail.
            if (!SEALINE_CODE_PATTERN.matcher(sealine.getCode()).matches()) {
                throw new IllegalArgumentException("Sealine code format is invalid. Actual value: "
                    + sealine.getCode());
            }

            return sealine;
        }
    }
}
