/*
 * Makes a country code value passable through an Android Parcel by writing its code as one string
 * and rebuilding an instance from that string through CREATOR.
 */
package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CountryParcelable extends CountryValue {

    /**
     * Reads back exactly the one string that writeToParcel writes, so the two methods must keep
     * the same count and order of values.
     */
    public static final Parcelable.Creator<CountryParcelable> CREATOR = new Parcelable.Creator<CountryParcelable>() {

        @Override
        public CountryParcelable createFromParcel(Parcel source) {
            return new CountryParcelable(source.readString());
        }

        @Override
        public CountryParcelable[] newArray(int size) {
            return new CountryParcelable[size];
        }
    };

    CountryParcelable(String code) {
        super(code);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCode());
    }

    @Override
    public int describeContents() {
        return 0; // bitmask indicating the set of special object types marshalled by the Parcelable
    }
}
