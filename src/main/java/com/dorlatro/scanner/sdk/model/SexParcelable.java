/*
 * Lets a sex value cross an Android Parcel as its code string alone; CREATOR rebuilds it from that
 * string, and SexBuilder.build creates instances of this class.
 */
package com.dorlatro.scanner.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SexParcelable extends SexValue {

    public static final Parcelable.Creator<SexParcelable> CREATOR = new Parcelable.Creator<SexParcelable>() {

        @Override
        public SexParcelable createFromParcel(Parcel source) {
            // A null string read here fails in the SexValue constructor, which rejects a null
            // code.
            return new SexParcelable(source.readString());
        }

        @Override
        public SexParcelable[] newArray(int size) {
            return new SexParcelable[size];
        }
    };

    SexParcelable(String code) {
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
