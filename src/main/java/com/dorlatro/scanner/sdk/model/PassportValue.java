/*
 * Stores the fields read from a passport as an immutable value whose parts may be null, apart from
 * a required checksum flag. A builder collects those fields one setter at a time, and build checks
 * the flag before creating the concrete instance. Equality compares every field through the other
 * object's getters, and the hash mixes the same fields in the same order, so equal passports hash
 * alike. The constructor's optionalData argument is kept as personalNumber and is read back
 * through getOptionalData1.
 */
package com.dorlatro.scanner.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so instances come from subclasses such as the one build creates; every field is final
 * and set once in the constructor.
 */
abstract class PassportValue extends Passport {

    @Nullable private final String documentSubType;
    @Nullable private final String lastName;
    @Nullable private final String firstName;
    @Nullable private final String documentNumber;
    @Nullable private final Country issuingCountry;
    @Nullable private final Country citizenshipCountry;
    @Nullable private final MrzDate dateOfBirth;
    @Nullable private final Sex sex;
    @Nullable private final MrzDate dateOfExpiry;
    /**
     * A primitive, so unlike the other fields it always has a value; the builder refuses to build
     * until it has been set.
     */
    private final boolean globalChecksumCorrect;
    @Nullable private final String personalNumber;

    PassportValue(
            @Nullable String documentSubType,
            @Nullable String lastName,
            @Nullable String firstName,
            @Nullable String documentNumber,
            @Nullable Country issuingCountry,
            @Nullable Country citizenshipCountry,
            @Nullable MrzDate dateOfBirth,
            @Nullable Sex sex,
            @Nullable MrzDate dateOfExpiry,
            boolean globalChecksumCorrect,
            @Nullable String optionalData) {
        this.documentSubType = documentSubType;
        this.lastName = lastName;
        this.firstName = firstName;
        this.documentNumber = documentNumber;
        this.issuingCountry = issuingCountry;
        this.citizenshipCountry = citizenshipCountry;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.globalChecksumCorrect = globalChecksumCorrect;
        // The argument named optionalData becomes personalNumber; getOptionalData1 returns it, and
        // equals compares it against the other object's getOptionalData1.
        this.personalNumber = optionalData;
    }

    @Nullable
    @Override
    public String getDocumentSubType() {
        return documentSubType;
    }

    @Nullable
    @Override
    public String getLastName() {
        return lastName;
    }

    @Nullable
    @Override
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    @Override
    public String getDocumentNumber() {
        return documentNumber;
    }

    @Nullable
    @Override
    public Country getIssuingCountry() {
        return issuingCountry;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Passport, not just this class, and reads the other side through its getters,
        // so another implementation holding the same values compares equal.
        if (o instanceof Passport) {
            Passport that = (Passport) o;
            // A nullable field matches when both sides are null, or when equals on this side's
            // value returns true; the && chain stops at the first field that differs.
            return ((this.documentSubType == null) ? (that.getDocumentSubType() == null) : this.documentSubType.equals(that.getDocumentSubType())) &&
                    ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName())) &&
                    ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName())) &&
                    ((this.documentNumber == null) ? (that.getDocumentNumber() == null) : this.documentNumber.equals(that.getDocumentNumber())) &&
                    ((this.issuingCountry == null) ? (that.getIssuingCountry() == null) : this.issuingCountry.equals(that.getIssuingCountry())) &&
                    ((this.citizenshipCountry == null) ? (that.getCitizenshipCountry() == null) : this.citizenshipCountry.equals(that.getCitizenshipCountry())) &&
                    ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth())) &&
                    ((this.sex == null) ? (that.getSex() == null) : this.sex.equals(that.getSex())) &&
                    ((this.dateOfExpiry == null) ? (that.getDateOfExpiry() == null) : this.dateOfExpiry.equals(that.getDateOfExpiry())) &&
                    this.globalChecksumCorrect == that.isGlobalChecksumCorrect() &&
                    ((this.personalNumber == null) ? (that.getOptionalData1() == null) : this.personalNumber.equals(that.getOptionalData1()));
        }
        return false;
    }

    @Nullable
    @Override
    public Country getCitizenshipCountry() {
        return citizenshipCountry;
    }

    @Nullable
    @Override
    public MrzDate getDateOfBirth() {
        return dateOfBirth;
    }

    @Nullable
    @Override
    public Sex getSex() {
        return sex;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in the field's
        // hash, with null counting as 0. Order matters, so swapping two fields changes the result;
        // for example a null documentSubType leaves h at 1 * 1000003 ^ 0 = 1000003 after the first
        // step.
        int h = 1;
        h *= 1000003;
        h ^= (documentSubType == null) ? 0 : this.documentSubType.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (documentNumber == null) ? 0 : this.documentNumber.hashCode();
        h *= 1000003;
        h ^= (issuingCountry == null) ? 0 : this.issuingCountry.hashCode();
        h *= 1000003;
        h ^= (citizenshipCountry == null) ? 0 : this.citizenshipCountry.hashCode();
        h *= 1000003;
        h ^= (dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
        h *= 1000003;
        h ^= (sex == null) ? 0 : this.sex.hashCode();
        h *= 1000003;
        h ^= (dateOfExpiry == null) ? 0 : this.dateOfExpiry.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= (globalChecksumCorrect) ? 1231 : 1237;
        h *= 1000003;
        h ^= (personalNumber == null) ? 0 : this.personalNumber.hashCode();

        return h;
    }

    @Nullable
    @Override
    public MrzDate getDateOfExpiry() {
        return dateOfExpiry;
    }

    @Override
    public boolean isGlobalChecksumCorrect() {
        return globalChecksumCorrect;
    }

    @Override
    public String toString() {
        // Prints every field by name, with null fields shown as the text null and the optional
        // data labelled personalNumber.
        return "Passport{"
                + "documentSubType=" + documentSubType
                + ", lastName=" + lastName
                + ", firstName=" + firstName
                + ", documentNumber=" + documentNumber
                + ", issuingCountry=" + issuingCountry
                + ", citizenshipCountry=" + citizenshipCountry
                + ", dateOfBirth=" + dateOfBirth
                + ", sex=" + sex
                + ", dateOfExpiry=" + dateOfExpiry
                + ", globalChecksumCorrect=" + globalChecksumCorrect
                + ", personalNumber=" + personalNumber
                + "}";
    }

    /**
     * Returns personalNumber, the same value equals and hashCode use for this slot.
     */
    @Nullable
    @Override
    public String getOptionalData1() {
        return personalNumber;
    }

    /**
     * Mutable and unchecked until build; each setter stores its argument as given, null included,
     * and returns this builder so calls can be chained.
     */
    static final class PassportBuilder extends Passport.Builder {

        private String documentSubType;
        private String lastName;
        private String firstName;
        private String documentNumber;
        private Country issuingCountry;
        private Country citizenshipCountry;
        private MrzDate dateOfBirth;
        private Sex sex;
        private MrzDate dateOfExpiry;
        /**
         * Boxed so that null can mean never set, which build reports as missing; the other fields
         * may stay null.
         */
        private Boolean globalChecksumCorrect;
        private String personalNumber;

        @NonNull
        @Override
        public Passport.Builder setDocumentSubType(@Nullable String documentSubType) {
            this.documentSubType = documentSubType;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setLastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setFirstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setDocumentNumber(@Nullable String documentNumber) {
            this.documentNumber = documentNumber;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setIssuingCountry(@Nullable Country issuingCountry) {
            this.issuingCountry = issuingCountry;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setCitizenshipCountry(@Nullable Country citizenshipCountry) {
            this.citizenshipCountry = citizenshipCountry;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setDateOfBirth(@Nullable MrzDate dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setDateOfExpiry(@Nullable MrzDate dateOfExpiry) {
            this.dateOfExpiry = dateOfExpiry;
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setSex(@Nullable Sex sex) {
            this.sex = sex;
            return this;
        }

        /**
         * Any call, even with false, marks the flag as set, so build then succeeds.
         */
        @NonNull
        @Override
        public Passport.Builder setGlobalChecksumCorrect(boolean globalChecksumCorrect) {
            this.globalChecksumCorrect = Boolean.valueOf(globalChecksumCorrect);
            return this;
        }

        @NonNull
        @Override
        public Passport.Builder setPersonalNumber(@Nullable String optionalData) {
            this.personalNumber = optionalData;
            return this;
        }

        @Override
        public Passport build() {
            // Gathers the names of unset required properties into one message; since only
            // globalChecksumCorrect is checked, an unset flag gives "Missing required properties:
            // globalChecksumCorrect".
            String missing = "";
            if (globalChecksumCorrect == null) {
                missing += " globalChecksumCorrect";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The flag is non-null here because of the check above. Arguments are passed by
            // position, and several share the type String, Country or MrzDate, so a swap would
            // still compile while storing values under the wrong field.
            return new PassportImpl(
                    documentSubType,
                    lastName,
                    firstName,
                    documentNumber,
                    issuingCountry,
                    citizenshipCountry,
                    dateOfBirth,
                    sex,
                    dateOfExpiry,
                    globalChecksumCorrect,
                    personalNumber
            );
        }
    }
}
