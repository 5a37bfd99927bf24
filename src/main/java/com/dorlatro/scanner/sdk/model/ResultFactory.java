/*
 * Wraps one scanned document (LPR, passport, visa or unknown) in a Result whose getType names the
 * kind it holds. Each static factory rejects null and picks the matching private subclass. That
 * subclass returns its payload from the one accessor for its kind, while the shared base makes the
 * other three accessors throw, so getType must be checked before an accessor is called.
 */
package com.dorlatro.scanner.sdk.model;

import androidx.annotation.NonNull;

import java.util.Objects;

final class ResultFactory {

    static Result fromLpr(LPR lpr) {
        // Fails here with NullPointerException rather than later when the Result is read, so every
        // Result holds a non-null payload.
        Objects.requireNonNull(lpr);
        return new LprResult(lpr);
    }

    static Result fromPassport(Passport passport) {
        Objects.requireNonNull(passport);
        return new PassportResult(passport);
    }

    static Result fromVisa(Visa visa) {
        Objects.requireNonNull(visa);
        return new VisaResult(visa);
    }

    static Result fromUnknown(Unknown unknown) {
        Objects.requireNonNull(unknown);
        return new UnknownResult(unknown);
    }

    /**
     * By default each accessor throws UnsupportedOperationException with getType().toString() as
     * its message; each subclass overrides only the accessor for its own kind.
     */
    private abstract static class BaseResult extends Result {

        @NonNull
        @Override
        public Unknown getUnknown() {
            throw new UnsupportedOperationException(getType().toString());
        }

        @NonNull
        @Override
        public LPR getLpr() {
            throw new UnsupportedOperationException(getType().toString());
        }

        @NonNull
        @Override
        public Passport getPassport() {
            throw new UnsupportedOperationException(getType().toString());
        }

        @NonNull
        @Override
        public Visa getVisa() {
            throw new UnsupportedOperationException(getType().toString());
        }
    }

    private static final class UnknownResult extends BaseResult {

        @NonNull private final Unknown unknown;

        UnknownResult(@NonNull Unknown unknown) {
            this.unknown = unknown;
        }

        @Override
        public Type getType() {
            return Type.UNKNOWN;
        }

        @NonNull
        @Override
        public Unknown getUnknown() {
            return unknown;
        }

        @Override
        public boolean equals(Object o) {
            // The type check comes first and && stops there on a mismatch, so that.getUnknown is
            // called only when the other Result holds the same kind and will not throw.
            if (o instanceof Result) {
                Result that = (Result) o;
                return (this.getType() == that.getType())
                        && (this.unknown.equals(that.getUnknown()));
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Uses only the payload's hash; results that are equal have equal payloads and so
            // equal hashes.
            return unknown.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Result{"
                    + "unknown=" + unknown
                    + "}";
        }
    }

    private static final class VisaResult extends BaseResult {

        @NonNull private final Visa visa;

        VisaResult(@NonNull Visa visa) {
            this.visa = visa;
        }

        @Override
        public Type getType() {
            return Type.VISA;
        }

        @NonNull
        @Override
        public Visa getVisa() {
            return visa;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Result) {
                Result that = (Result) o;
                // Same order as in UnknownResult: comparing types first keeps getVisa from
                // throwing when the other Result holds a different kind.
                return (this.getType() == that.getType())
                        && (this.visa.equals(that.getVisa()));
            }

            return false;
        }

        @Override
        public int hashCode() {
            return visa.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Result{"
                    + "visa=" + visa
                    + "}";
        }
    }

    private static final class PassportResult extends BaseResult {

        @NonNull private final Passport passport;

        PassportResult(@NonNull Passport passport) {
            this.passport = passport;
        }

        @Override
        public Type getType() {
            return Type.PASSPORT;
        }

        @NonNull
        @Override
        public Passport getPassport() {
            return passport;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Result) {
                Result that = (Result) o;
                // Types first, then the passport's own equals, which for PassportValue compares
                // field by field.
                return (this.getType() == that.getType())
                        && (this.passport.equals(that.getPassport()));
            }

            return false;
        }

        @Override
        public int hashCode() {
            return passport.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "Result{"
                    + "passport=" + passport
                    + "}";
        }
    }

    private static final class LprResult extends BaseResult {

        @NonNull private final LPR lpr;

        LprResult(@NonNull LPR lpr) {
            this.lpr = lpr;
        }

        @Override
        public Type getType() {
            return Type.LPR;
        }

        @NonNull
        @Override
        public LPR getLpr() {
            return lpr;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Result) {
                Result that = (Result) o;
                return (this.getType() == that.getType())
                        && (this.lpr.equals(that.getLpr()));
            }

            return false;
        }

        @Override
        public int hashCode() {
            // A result of another kind that wraps an equal-hashing value can share this hash;
            // equals still tells them apart by type.
            return lpr.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            // Labels the payload LPR in upper case, unlike the lower-case labels of the other
            // results.
            return "Result{"
                    + "LPR=" + lpr
                    + "}";
        }
    }
}
