/*
 * Sends a PassportValue's eleven fields through a Parcel. writeToParcel writes them one by one,
 * and CREATOR reads them in the same sequence as constructor arguments. Countries and sex go
 * through ModelParcels as code strings, dates as Serializable objects, and the checksum flag as an
 * int. The layout matches LprImpl except that only one optional-data string ends the record.
 */
package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable Passport that PassportBuilder builds. Fields are written and read in constructor
 * order.
 */
final class PassportImpl extends PassportValue {

    public static final Parcelable.Creator<PassportImpl> CREATOR = new Parcelable.Creator<PassportImpl>() {

        @Override
        public PassportImpl createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each read matches the write at the same
            // position.
            return new PassportImpl(in.readString(), in.readString(), in.readString(), in.readString(),
                    ModelParcels.readCountry(in), ModelParcels.readCountry(in), (MrzDate) in.readSerializable(),
                    ModelParcels.readSex(in), (MrzDate) in.readSerializable(), in.readInt() == 1,
                    in.readString());
        }

        @Override
        public PassportImpl[] newArray(int size) {
            return new PassportImpl[size];
        }
    };

    PassportImpl(String documentSubType, String lastName, String firstName, String documentNumber,
            Country issuingCountry, Country citizenshipCountry, MrzDate dateOfBirth, Sex sex,
            MrzDate dateOfExpiry, boolean globalChecksumCorrect, String optionalData) {
        super(documentSubType, lastName, firstName, documentNumber, issuingCountry, citizenshipCountry,
                dateOfBirth, sex, dateOfExpiry, globalChecksumCorrect, optionalData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDocumentSubType());
        dest.writeString(getLastName());
        dest.writeString(getFirstName());
        dest.writeString(getDocumentNumber());
        ModelParcels.writeCountry(dest, getIssuingCountry());
        ModelParcels.writeCountry(dest, getCitizenshipCountry());
        dest.writeSerializable(getDateOfBirth());
        ModelParcels.writeSex(dest, getSex());
        dest.writeSerializable(getDateOfExpiry());
        // Written as 1 or 0, and read back as true only for 1.
        dest.writeInt(isGlobalChecksumCorrect() ? 1 : 0);
        // Read back last into the constructor's optionalData parameter.
        dest.writeString(getOptionalData1());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
