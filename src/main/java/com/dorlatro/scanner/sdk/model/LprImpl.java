/*
 * Sends an LprValue's twelve fields through a Parcel. writeToParcel writes them one by one, and
 * CREATOR reads them in the same sequence as constructor arguments. Countries and sex go through
 * ModelParcels as code strings, the two MrzDate values as Serializable objects, and the checksum
 * flag as an int. Adding or reordering a field means changing the constructor, writeToParcel and
 * CREATOR together.
 */
package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable LPR that LprValueBuilder builds. Fields are written and read in constructor order.
 */
final class LprImpl extends LprValue {

    public static final Parcelable.Creator<LprImpl> CREATOR = new Parcelable.Creator<LprImpl>() {

        @Override
        public LprImpl createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read consumes the value written at
            // the same position; any reordering here reads fields into the wrong slots.
            return new LprImpl(in.readString(), in.readString(), in.readString(), in.readString(),
                    ModelParcels.readCountry(in), ModelParcels.readCountry(in), (MrzDate) in.readSerializable(),
                    ModelParcels.readSex(in), (MrzDate) in.readSerializable(), in.readInt() == 1,
                    in.readString(), in.readString());
        }

        @Override
        public LprImpl[] newArray(int size) {
            return new LprImpl[size];
        }
    };

    LprImpl(String documentSubType, String lastName, String firstName, String documentNumber,
            Country issuingCountry, Country citizenshipCountry, MrzDate dateOfBirth, Sex sex,
            MrzDate dateOfExpiry, boolean globalChecksumCorrect, String optionalData1, String optionalData2) {
        super(documentSubType, lastName, firstName, documentNumber, issuingCountry, citizenshipCountry,
                dateOfBirth, sex, dateOfExpiry, globalChecksumCorrect, optionalData1, optionalData2);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDocumentSubType());
        dest.writeString(getLastName());
        dest.writeString(getFirstName());
        dest.writeString(getDocumentNumber());
        // Null countries are written as null codes, and readCountry turns them back into null.
        ModelParcels.writeCountry(dest, getIssuingCountry());
        ModelParcels.writeCountry(dest, getCitizenshipCountry());
        dest.writeSerializable(getDateOfBirth());
        ModelParcels.writeSex(dest, getSex());
        dest.writeSerializable(getDateOfExpiry());
        // A boolean goes out as 1 or 0 and comes back as true only for 1.
        dest.writeInt(isGlobalChecksumCorrect() ? 1 : 0);
        dest.writeString(getOptionalData1());
        dest.writeString(getOptionalData2());
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written.
        return 0;
    }
}
