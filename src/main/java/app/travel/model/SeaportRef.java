/*
 * Makes a two-string reference Parcelable, writing name and code and reading them back in the same
 * order.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeaportRef extends SealineValue {
    public static final Parcelable.Creator<SeaportRef> CREATOR = new Parcelable.Creator<SeaportRef>() {
        @Override
        public SeaportRef createFromParcel(Parcel parcel) {
            // Reads name first and code second, matching writeToParcel.
            return new SeaportRef(parcel.readString(), parcel.readString());
        }

        @Override
        public SeaportRef[] newArray(int i) {
            return new SeaportRef[i];
        }
    };

    public SeaportRef(String str, String str2) {
        super(str, str2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
    }
}
