package com.dorlatro.scanner.sdk.model;

import android.os.Parcelable;

/**
 * Value object containing all properties of a Passport.
 */
public abstract class Passport extends Document implements Parcelable {
    /**
     * Get the Passport value object builder
     *
     * @return Builder
     */
    public static Builder builder() {
        // The checksum flag starts as false. A passport is reported correct only after
        // setGlobalChecksumCorrect(true) is called explicitly.
        return new PassportValue.PassportBuilder().setGlobalChecksumCorrect(false);
    }

    /**
     * Determine whether all passport properties are correct
     *
     * @return true if it contains all of them, false otherwise
     */
    public boolean isValid() {
        // All listed fields must be non-null and the checksum must be true. Unlike LPR, only one
        // optional data field is required. The order only affects where short-circuiting stops,
        // not the result.
        return
            hasDocumentSubType()
                && hasIssuingCountry()
                && hasCitizenshipCountry()
                && hasLastName()
                && hasFirstName()
                && hasDateOfBirth()
                && hasSex()
                && hasDateOfExpiry()
                && isGlobalChecksumCorrect()
                && hasDocumentNumber()
                && hasOptionalData1();
    }

    /**
     * OptionalData1 is the optional data of the MRZ.
     *
     * @return optional data
     */
    public abstract String getOptionalData1();

    /**
     * Determine whether the MRZ global checksum is correct
     *
     * @return true if correct
     */
    public abstract boolean isGlobalChecksumCorrect();

    /**
     * This is package-private, while LPR exposes its optional data checks publicly. An empty
     * string counts as present.
     */
    boolean hasOptionalData1() {
        return getOptionalData1() != null;
    }

    /**
     * Passport Builder class
     */
    public abstract static class Builder extends DocumentBuilder<Builder> {

        public abstract Object setDocumentSubType(String type);

        public abstract Object setLastName(String name);

        public abstract Object setFirstName(String name);

        public abstract Object setDocumentNumber(String number);

        public abstract Object setIssuingCountry(Country country);

        public abstract Object setCitizenshipCountry(Country country);

        public abstract Object setDateOfBirth(MrzDate date);

        public abstract Object setDateOfExpiry(MrzDate date);

        public abstract Object setSex(Sex sex);

        public abstract Builder setGlobalChecksumCorrect(boolean valid);

        public abstract Builder setPersonalNumber(String optionalData1);

        public abstract Passport build();
    }
}
