/*
 * Holds one non-null country code and gives Country its value behaviour. CountryValueBuilder
 * collects the code, and build returns a CountryParcelable made from it.
 */
package com.dorlatro.scanner.sdk.model;

import java.util.Objects;

/**
 * Base value class holding the country code.
 */
abstract class CountryValue extends Country {

    private final String code;

    CountryValue(String code) {
        Objects.requireNonNull(code, "Null code");
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Equality is by code alone against any Country, so two objects of different Country
     * subclasses with the same code compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Country) {
            Country that = (Country) o;
            return code.equals(that.getCode());
        }
        return false;
    }

    /**
     * Multiplies 1 by 1000003, then XORs in the code's hash, so it uses the same single field as
     * equals.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= code.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Country{code=" + code + "}";
    }

    static final class CountryValueBuilder extends Country.Builder {
        private String code;

        CountryValueBuilder() {
        }

        @Override
        Country.Builder setCode(String code) {
            Objects.requireNonNull(code, "Null code");
            this.code = code;
            return this;
        }

        @Override
        Country build() {
            // code can be null here only if setCode was never called, because setCode rejects
            // null.
            String missing = "";
            if (code == null) {
                missing = missing + " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CountryParcelable(code);
        }
    }
}
