/*
 * Lets a visa value travel through an Android Parcel: writeToParcel flattens the ten fields
 * through the superclass getters, and CREATOR rebuilds an instance by reading them back with
 * matching calls. Plain strings go through readString, countries and sex through the ModelParcels
 * helpers, and both dates through Java serialization.
 */
package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable Visa that VisaBuilder builds. Fields are written and read in constructor order.
 */
final class VisaImpl extends VisaValue {

    public static final Parcelable.Creator<VisaImpl> CREATOR = new Parcelable.Creator<VisaImpl>() {

        @Override
        public VisaImpl createFromParcel(Parcel in) {
            // Each read must pair with the write at the same position in writeToParcel; swapping
            // two string reads would raise no error, it would silently swap the two values.
            return new VisaImpl(in.readString(), in.readString(), in.readString(), in.readString(),
                    ModelParcels.readCountry(in), ModelParcels.readCountry(in), (MrzDate) in.readSerializable(),
                    ModelParcels.readSex(in), (MrzDate) in.readSerializable(), in.readString());
        }

        @Override
        public VisaImpl[] newArray(int size) {
            return new VisaImpl[size];
        }
    };

    VisaImpl(String documentSubType, String lastName, String firstName, String documentNumber,
            Country issuingCountry, Country citizenshipCountry, MrzDate dateOfBirth, Sex sex,
            MrzDate dateOfExpiry, String optionalData) {
        super(documentSubType, lastName, firstName, documentNumber, issuingCountry, citizenshipCountry,
                dateOfBirth, sex, dateOfExpiry, optionalData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDocumentSubType());
        dest.writeString(getLastName());
        dest.writeString(getFirstName());
        dest.writeString(getDocumentNumber());
        ModelParcels.writeCountry(dest, getIssuingCountry());
        ModelParcels.writeCountry(dest, getCitizenshipCountry());
        // Both dates go through writeSerializable, which is why createFromParcel casts
        // readSerializable back to MrzDate.
        dest.writeSerializable(getDateOfBirth());
        ModelParcels.writeSex(dest, getSex());
        dest.writeSerializable(getDateOfExpiry());
        dest.writeString(getOptionalData());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
