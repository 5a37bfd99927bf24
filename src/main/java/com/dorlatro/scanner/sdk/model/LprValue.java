/*
 * Holds the twelve LPR fields as an immutable value and supplies equals, hashCode and toString
 * over all of them. LprValueBuilder gathers fields through chained setters, and build passes them
 * in constructor order to LprImpl. Every field except globalChecksumCorrect may be null. The
 * builder checks only that the checksum flag was set, and LPR.builder() already sets it to false.
 */
package com.dorlatro.scanner.sdk.model;

/**
 * Base value class holding the LPR properties.
 */
abstract class LprValue extends LPR {

    private final String documentSubType;
    private final String lastName;
    private final String firstName;
    private final String documentNumber;
    private final Country issuingCountry;
    private final Country citizenshipCountry;
    private final MrzDate dateOfBirth;
    private final Sex sex;
    private final MrzDate dateOfExpiry;
    /**
     * Primitive, so a built LPR always has a definite true or false here; the builder keeps a
     * boxed Boolean instead, so it can tell when the flag was never set.
     */
    private final boolean globalChecksumCorrect;
    private final String optionalData1;
    private final String optionalData2;

    /**
     * Stores each argument as given, with no null checks or validation. The argument order must
     * match the LprImpl call in build: several neighbouring parameters share a type (three
     * Strings, two Countries, two MrzDates), so a swap would compile without error.
     */
    LprValue(String documentSubType, String lastName, String firstName, String documentNumber,
            Country issuingCountry, Country citizenshipCountry, MrzDate dateOfBirth, Sex sex,
            MrzDate dateOfExpiry, boolean globalChecksumCorrect, String optionalData1, String optionalData2) {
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
        this.optionalData1 = optionalData1;
        this.optionalData2 = optionalData2;
    }

    @Override public String getDocumentSubType() { return documentSubType; }
    @Override public String getLastName() { return lastName; }
    @Override public String getFirstName() { return firstName; }
    @Override public String getDocumentNumber() { return documentNumber; }
    @Override public Country getIssuingCountry() { return issuingCountry; }
    @Override public Country getCitizenshipCountry() { return citizenshipCountry; }
    @Override public MrzDate getDateOfBirth() { return dateOfBirth; }
    @Override public Sex getSex() { return sex; }
    @Override public MrzDate getDateOfExpiry() { return dateOfExpiry; }
    @Override public boolean isGlobalChecksumCorrect() { return globalChecksumCorrect; }
    @Override public String getOptionalData1() { return optionalData1; }
    @Override public String getOptionalData2() { return optionalData2; }

    /**
     * Accepts any LPR, not just LprValue, and reads the other side through its getters. A
     * reference field matches when both sides are null or when equals holds; globalChecksumCorrect
     * is compared by value. The fields used here must stay the same as those in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LPR) {
            LPR that = (LPR) o;
            return (documentSubType == null ? that.getDocumentSubType() == null
                    : documentSubType.equals(that.getDocumentSubType()))
                && (lastName == null ? that.getLastName() == null : lastName.equals(that.getLastName()))
                && (firstName == null ? that.getFirstName() == null : firstName.equals(that.getFirstName()))
                && (documentNumber == null ? that.getDocumentNumber() == null
                    : documentNumber.equals(that.getDocumentNumber()))
                && (issuingCountry == null ? that.getIssuingCountry() == null
                    : issuingCountry.equals(that.getIssuingCountry()))
                && (citizenshipCountry == null ? that.getCitizenshipCountry() == null
                    : citizenshipCountry.equals(that.getCitizenshipCountry()))
                && (dateOfBirth == null ? that.getDateOfBirth() == null : dateOfBirth.equals(that.getDateOfBirth()))
                && (sex == null ? that.getSex() == null : sex.equals(that.getSex()))
                && (dateOfExpiry == null ? that.getDateOfExpiry() == null
                    : dateOfExpiry.equals(that.getDateOfExpiry()))
                && globalChecksumCorrect == that.isGlobalChecksumCorrect()
                && (optionalData1 == null ? that.getOptionalData1() == null
                    : optionalData1.equals(that.getOptionalData1()))
                && (optionalData2 == null ? that.getOptionalData2() == null
                    : optionalData2.equals(that.getOptionalData2()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Running hash: before each field, multiply by 1000003, then XOR in that field's hash,
        // using 0 for null. int overflow wraps silently. Field order matters, because swapping two
        // fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (documentSubType == null) ? 0 : documentSubType.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (documentNumber == null) ? 0 : documentNumber.hashCode();
        h *= 1000003;
        h ^= (issuingCountry == null) ? 0 : issuingCountry.hashCode();
        h *= 1000003;
        h ^= (citizenshipCountry == null) ? 0 : citizenshipCountry.hashCode();
        h *= 1000003;
        h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
        h *= 1000003;
        h ^= (sex == null) ? 0 : sex.hashCode();
        h *= 1000003;
        h ^= (dateOfExpiry == null) ? 0 : dateOfExpiry.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
        // mixes in like any other field.
        h ^= globalChecksumCorrect ? 1231 : 1237;
        h *= 1000003;
        h ^= (optionalData1 == null) ? 0 : optionalData1.hashCode();
        h *= 1000003;
        h ^= (optionalData2 == null) ? 0 : optionalData2.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists every field. Nested values print through their own toString, so issuingCountry
        // shows as Country{code=...} and a null field prints as null.
        return "LPR{documentSubType=" + documentSubType + ", lastName=" + lastName + ", firstName=" + firstName
                + ", documentNumber=" + documentNumber + ", issuingCountry=" + issuingCountry
                + ", citizenshipCountry=" + citizenshipCountry + ", dateOfBirth=" + dateOfBirth + ", sex=" + sex
                + ", dateOfExpiry=" + dateOfExpiry + ", globalChecksumCorrect=" + globalChecksumCorrect
                + ", optionalData1=" + optionalData1 + ", optionalData2=" + optionalData2 + "}";
    }

    /**
     * Each setter stores any value, null included, and returns this for chaining. Calling a setter
     * again overwrites the earlier value.
     */
    static final class LprValueBuilder extends LPR.Builder {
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
         * Boxed so that null can mean never set, which build reports as a missing property.
         */
        private Boolean globalChecksumCorrect;
        private String optionalData1;
        private String optionalData2;

        LprValueBuilder() {
        }

        @Override
        public LPR.Builder setDocumentSubType(String type) {
            this.documentSubType = type;
            return this;
        }

        @Override
        public LPR.Builder setLastName(String name) {
            this.lastName = name;
            return this;
        }

        @Override
        public LPR.Builder setFirstName(String name) {
            this.firstName = name;
            return this;
        }

        @Override
        public LPR.Builder setDocumentNumber(String number) {
            this.documentNumber = number;
            return this;
        }

        @Override
        public LPR.Builder setIssuingCountry(Country country) {
            this.issuingCountry = country;
            return this;
        }

        @Override
        public LPR.Builder setCitizenshipCountry(Country country) {
            this.citizenshipCountry = country;
            return this;
        }

        @Override
        public LPR.Builder setDateOfBirth(MrzDate date) {
            this.dateOfBirth = date;
            return this;
        }

        @Override
        public LPR.Builder setDateOfExpiry(MrzDate date) {
            this.dateOfExpiry = date;
            return this;
        }

        @Override
        public LPR.Builder setSex(Sex sex) {
            this.sex = sex;
            return this;
        }

        @Override
        public LPR.Builder setGlobalChecksumCorrect(boolean valid) {
            // The primitive argument is autoboxed, so after this call the field is never null.
            this.globalChecksumCorrect = valid;
            return this;
        }

        @Override
        public LPR.Builder setOptionalData1(String optionalData1) {
            this.optionalData1 = optionalData1;
            return this;
        }

        @Override
        public LPR.Builder setOptionalData2(String optionalData2) {
            this.optionalData2 = optionalData2;
            return this;
        }

        @Override
        public LPR build() {
            // Only globalChecksumCorrect is required. A builder made with new LprValueBuilder()
            // that never calls setGlobalChecksumCorrect throws IllegalStateException with the
            // message "Missing required properties: globalChecksumCorrect". Through LPR.builder()
            // this cannot happen, because it presets false.
            String missing = "";
            if (globalChecksumCorrect == null) {
                missing = missing + " globalChecksumCorrect";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // globalChecksumCorrect is unboxed for the primitive constructor parameter; it cannot
            // be null here because of the check above.
            return new LprImpl(documentSubType, lastName, firstName, documentNumber, issuingCountry,
                    citizenshipCountry, dateOfBirth, sex, dateOfExpiry, globalChecksumCorrect, optionalData1,
                    optionalData2);
        }
    }
}
