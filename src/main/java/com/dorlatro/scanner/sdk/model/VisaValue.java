/*
 * Stores the fields read from a visa as an immutable value in which every field may be null. A
 * builder collects those fields and creates the concrete instance. Unlike the passport value,
 * there is no checksum flag and no required property, so build never throws for missing data.
 * Equality and hashing cover the same ten fields in the same order, so equal visas hash alike.
 */
package com.dorlatro.scanner.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract; build creates the concrete subclass, and every field is final and set once in the
 * constructor.
 */
abstract class VisaValue extends Visa {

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
     * Returned by getOptionalData and included in equals, hashCode and toString.
     */
    @Nullable private final String optionalData;

    VisaValue(
            @Nullable String documentSubType,
            @Nullable String lastName,
            @Nullable String firstName,
            @Nullable String documentNumber,
            @Nullable Country issuingCountry,
            @Nullable Country citizenshipCountry,
            @Nullable MrzDate dateOfBirth,
            @Nullable Sex sex,
            @Nullable MrzDate dateOfExpiry,
            @Nullable String optionalData) {
        // Stores each argument as given, with no null checks or copies, so the Country, MrzDate
        // and Sex references are shared with the caller.
        this.documentSubType = documentSubType;
        this.lastName = lastName;
        this.firstName = firstName;
        this.documentNumber = documentNumber;
        this.issuingCountry = issuingCountry;
        this.citizenshipCountry = citizenshipCountry;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.optionalData = optionalData;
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
        // The identity shortcut skips the field-by-field comparison when an object is compared
        // with itself.
        if (o == this) {
            return true;
        }
        // Accepts any Visa and reads the other side through its getters, so a different Visa
        // implementation with the same values compares equal.
        if (o instanceof Visa) {
            Visa that = (Visa) o;
            // Two nulls count as equal; otherwise this side's non-null value decides through
            // equals, and the chain stops at the first field that differs.
            return ((this.documentSubType == null) ? (that.getDocumentSubType() == null) : this.documentSubType.equals(that.getDocumentSubType())) &&
                    ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName())) &&
                    ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName())) &&
                    ((this.documentNumber == null) ? (that.getDocumentNumber() == null) : this.documentNumber.equals(that.getDocumentNumber())) &&
                    ((this.issuingCountry == null) ? (that.getIssuingCountry() == null) : this.issuingCountry.equals(that.getIssuingCountry())) &&
                    ((this.citizenshipCountry == null) ? (that.getCitizenshipCountry() == null) : this.citizenshipCountry.equals(that.getCitizenshipCountry())) &&
                    ((this.dateOfBirth == null) ? (that.getDateOfBirth() == null) : this.dateOfBirth.equals(that.getDateOfBirth())) &&
                    ((this.sex == null) ? (that.getSex() == null) : this.sex.equals(that.getSex())) &&
                    ((this.dateOfExpiry == null) ? (that.getDateOfExpiry() == null) : this.dateOfExpiry.equals(that.getDateOfExpiry())) &&
                    ((this.optionalData == null) ? (that.getOptionalData() == null) : this.optionalData.equals(that.getOptionalData()));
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
        // Multiplies by 1000003 and then XORs in each field's hash in declaration order, with null
        // counting as 0; when all ten fields are null, h ends as 1000003 to the tenth power,
        // wrapped to 32 bits.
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
        // A field added to this mix must also be added to equals, or two visas that compare equal
        // could hash differently.
        h ^= (optionalData == null) ? 0 : this.optionalData.hashCode();
        return h;
    }

    @Nullable
    @Override
    public MrzDate getDateOfExpiry() {
        return dateOfExpiry;
    }

    /**
     * Visa's own accessor for this field; the passport value keeps its counterpart as
     * personalNumber.
     */
    @Nullable
    @Override
    public String getOptionalData() {
        return optionalData;
    }

    @Override
    public String toString() {
        // Prints every field by name, with null fields shown as the text null.
        return "Visa{"
                + "documentSubType=" + documentSubType
                + ", lastName=" + lastName
                + ", firstName=" + firstName
                + ", documentNumber=" + documentNumber
                + ", issuingCountry=" + issuingCountry
                + ", citizenshipCountry=" + citizenshipCountry
                + ", dateOfBirth=" + dateOfBirth
                + ", sex=" + sex
                + ", dateOfExpiry=" + dateOfExpiry
                + ", optionalData=" + optionalData
                + "}";
    }

    /**
     * A mutable collector; each setter stores its argument unchecked, null included, and returns
     * this builder so calls can be chained in any order.
     */
    static final class VisaBuilder extends Visa.Builder {

        private String documentSubType;
        private String lastName;
        private String firstName;
        private String documentNumber;
        private Country issuingCountry;
        private Country citizenshipCountry;
        private MrzDate dateOfBirth;
        private Sex sex;
        private MrzDate dateOfExpiry;
        private String optionalData;

        @NonNull
        @Override
        public Visa.Builder setDocumentSubType(@Nullable String documentSubType) {
            this.documentSubType = documentSubType;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setLastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setFirstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setDocumentNumber(@Nullable String documentNumber) {
            this.documentNumber = documentNumber;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setIssuingCountry(@Nullable Country issuingCountry) {
            this.issuingCountry = issuingCountry;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setCitizenshipCountry(@Nullable Country citizenshipCountry) {
            this.citizenshipCountry = citizenshipCountry;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setDateOfBirth(@Nullable MrzDate dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setDateOfExpiry(@Nullable MrzDate dateOfExpiry) {
            this.dateOfExpiry = dateOfExpiry;
            return this;
        }

        @NonNull
        @Override
        public Visa.Builder setSex(@Nullable Sex sex) {
            this.sex = sex;
            return this;
        }

        /**
         * Shares its name with the field and the getter, so the value set here is what
         * getOptionalData returns.
         */
        @NonNull
        @Override
        public Visa.Builder setOptionalData(@Nullable String optionalData) {
            this.optionalData = optionalData;
            return this;
        }

        /**
         * No setter has to be called first; any field never set goes to the new visa as null.
         */
        @Override
        public Visa build() {
            // Arguments are passed by position, and several share the type String or MrzDate, so a
            // swap would still compile while storing values under the wrong field.
            return new VisaImpl(
                    documentSubType,
                    lastName,
                    firstName,
                    documentNumber,
                    issuingCountry,
                    citizenshipCountry,
                    dateOfBirth,
                    sex,
                    dateOfExpiry,
                    optionalData
            );
        }
    }
}
