package com.dorlatro.scanner.sdk.model;

import android.os.Parcelable;

/**
 * Value object containing all properties of a Visa.
 */
public abstract class Visa extends Document implements Parcelable {
    /**
     * Get the Visa value object builder
     *
     * @return Builder
     */
    public static Builder builder() {
        // Unlike LPR and Passport, the builder sets no checksum flag, and Visa has no checksum
        // condition.
        return new VisaValue.VisaBuilder();
    }

    /**
     * OptionalData is the optional data of the MRZ.
     *
     * @return optional data
     */
    public abstract String getOptionalData();

    /**
     * Determine whether the optional data contains a value
     *
     * @return true if contains a value, false otherwise
     */
    public boolean hasOptionalData() {
        return getOptionalData() != null;
    }

    /**
     * Determine whether all Visa properties are correct
     *
     * @return true if it contains all of them, false otherwise
     */
    public boolean isValid() {
        // Every field must be non-null, optional data included. Nothing about a checksum is
        // checked here.
        return
            hasDocumentSubType()
                && hasIssuingCountry()
                && hasCitizenshipCountry()
                && hasLastName()
                && hasFirstName()
                && hasDateOfBirth()
                && hasSex()
                && hasDateOfExpiry()
                && hasDocumentNumber()
                && hasOptionalData();
    }

    /**
     * Visa Builder class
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

        public abstract Builder setOptionalData(String optionalData);

        public abstract Visa build();
    }
}
