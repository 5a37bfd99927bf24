package com.dorlatro.scanner.sdk.model;

import android.os.Parcelable;

/**
 * Value object containing all properties of a LPR.
 */
public abstract class LPR extends Document implements Parcelable {
    /**
     * Get the Lpr value object builder
     *
     * @return Builder
     */
    public static Builder builder() {
        // The checksum flag starts as false. build() then succeeds even if the checksum is never
        // set, because LprValueBuilder.build throws when that flag is null. An LPR is reported
        // correct only if the flag is set to true explicitly.
        return new LprValue.LprValueBuilder().setGlobalChecksumCorrect(false);
    }

    /**
     * Determine whether the optional data1 contains a value
     *
     * @return true if contains a value, false otherwise
     */
    public boolean hasOptionalData1() {
        return getOptionalData1() != null;
    }

    /**
     * Determine whether the optional data2 contains a value
     *
     * @return true if contains a value, false otherwise
     */
    public boolean hasOptionalData2() {
        return getOptionalData2() != null;
    }

    /**
     * Determine whether all LPR properties are correct
     *
     * @return true if it contains all of them, false otherwise
     */
    public boolean isValid() {
        // Every field must be non-null, both optional data fields included, and the checksum must
        // be true. A null in either optional field makes the whole LPR invalid. Evaluation stops
        // at the first failing check.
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
                && hasOptionalData1()
                && hasOptionalData2()
                && isGlobalChecksumCorrect();
    }

    /**
     * Determine whether the MRZ global checksum is correct
     *
     * @return true if correct
     */
    public abstract boolean isGlobalChecksumCorrect();

    /**
     * OptionalData1 is the first optional data of the MRZ.
     *
     * @return optional data
     */
    public abstract String getOptionalData1();

    /**
     * OptionalData2 is the second optional data of the MRZ.
     *
     * @return optional data
     */
    public abstract String getOptionalData2();

    /**
     * LPR Builder class
     */
    public abstract static class Builder extends DocumentBuilder<Builder> {

        /**
         * These setters are declared to return Object. Chaining calls therefore needs a cast back
         * to LPR.Builder, even though LprValueBuilder returns LPR.Builder.
         */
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

        public abstract Builder setOptionalData1(String optionalData1);

        public abstract Builder setOptionalData2(String optionalData2);

        public abstract LPR build();
    }
}
