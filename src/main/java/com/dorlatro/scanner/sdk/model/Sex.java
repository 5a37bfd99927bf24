package com.dorlatro.scanner.sdk.model;

import android.os.Parcelable;

/**
 * Value object representing a sex of a person.
 */
public abstract class Sex implements Parcelable {
    /**
     * Get the Sex value object builder
     *
     * @return Builder
     */
    public static Builder builder() {
        return new SexValue.SexBuilder();
    }

    /**
     * Get the Sex code
     *
     * @return M for men, F for women, U for unknown
     */
    public abstract String getCode();

    /**
     * Is male
     *
     * @return true for male, false otherwise
     */
    public boolean isMale() {
        // The code must be non-null. Outside this package, a Sex can only be created through
        // male(), female() or unknown(), which set M, F or U.
        return getCode().equals("M");
    }

    /**
     * Is female
     *
     * @return true for female, false otherwise
     */
    public boolean isFemale() {
        return getCode().equals("F");
    }

    /**
     * Is unknown
     *
     * @return true for unknown, false otherwise
     */
    public boolean isUnknown() {
        return getCode().equals("U");
    }

    /**
     * Sex Builder
     */
    public abstract static class Builder {

        /**
         * Set sex as men
         *
         * @return Sex object
         */
        public Sex male() {
            // setCode and build are package-private. These three methods are the only public ways
            // to produce a Sex, so getCode outside the package is always M, F or U.
            setCode("M");
            return build();
        }

        /**
         * Set sex as women
         *
         * @return Sex object
         */
        public Sex female() {
            setCode("F");
            return build();
        }

        /**
         * Set sex as unknown
         *
         * @return Sex object
         */
        public Sex unknown() {
            setCode("U");
            return build();
        }

        /**
         * Set sex with code
         *
         * @param code M for men, F for women, U for unknown
         * @return Builder object
         */
        abstract Builder setCode(String code);

        /**
         * Build the Sex object
         *
         * @return Sex object
         */
        abstract Sex build();
    }
}
