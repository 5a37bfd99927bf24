/*
 * Holds a non-null code as an immutable value whose equality and hash rest on that code alone, and
 * builds instances through SexBuilder, which returns the parcelable subclass.
 */
package com.dorlatro.scanner.sdk.model;

import androidx.annotation.NonNull;

import java.util.Objects;

abstract class SexValue extends Sex {

    private final String code;

    SexValue(String code) {
        this.code = Objects.requireNonNull(code, "Null code");
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Sex) {
            Sex that = (Sex) o;
            // Compares through getCode, so any Sex with the same code is equal, whatever its
            // class.
            return this.code.equals(that.getCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For code "M", whose hash is 77, the result is 1000003 ^ 77 = 999950.
        int h = 1;
        h *= 1000003;
        h ^= code.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Sex{"
                + "code=" + code
                + "}";
    }

    static final class SexBuilder extends Sex.Builder {

        private String code;

        @NonNull
        @Override
        Sex.Builder setCode(@NonNull String code) {
            this.code = Objects.requireNonNull(code, "Null code");
            return this;
        }

        @Override
        Sex build() {
            // setCode already rejects null, so this check only fires when build runs before
            // setCode was ever called.
            String missing = "";
            if (code == null) {
                missing += " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SexParcelable(code);
        }
    }
}
