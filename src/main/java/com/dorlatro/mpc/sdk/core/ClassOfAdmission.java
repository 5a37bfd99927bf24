/*
 * Maps each of the two admission classes to its short code, B1 or B2, and back; DataManager uses
 * this on receipt codes.
 */
package com.dorlatro.mpc.sdk.core;

public enum ClassOfAdmission {
    B1_BUSINESS("B1"),
    B2_PLEASURE("B2");

    public final String code;

    ClassOfAdmission(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans all values in turn; a code that matches none, null included, returns null instead of
     * throwing.
     */
    public static ClassOfAdmission fromCode(final String code) {
        for (final ClassOfAdmission klass : ClassOfAdmission.values()) {
            if (klass.getCode().equals(code)) {
                return klass;
            }
        }

        return null;
    }
}
