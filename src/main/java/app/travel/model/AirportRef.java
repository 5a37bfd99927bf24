/*
 * Makes a two-string reference Parcelable, writing name then code and reading them back in that
 * order.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AirportRef extends AirlineValue {
    public static final Parcelable.Creator<AirportRef> CREATOR = new Parcelable.Creator<AirportRef>() {
        @Override
        public AirportRef createFromParcel(Parcel parcel) {
            // Reads name first and code second, matching writeToParcel.
            return new AirportRef(parcel.readString(), parcel.readString());
        }

        @Override
        public AirportRef[] newArray(int i) {
            return new AirportRef[i];
        }
    };

    public AirportRef(String str, String str2) {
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
