/*
 * Makes an airport value Parcelable. writeToParcel and CREATOR must agree on field order and on
 * the null-flag convention used for the two optional fields.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Airterminal;

import java.util.Date;
import java.util.List;

public final class AirportModel extends AirportValue {
    public static final Parcelable.Creator<AirportModel> CREATOR = new Parcelable.Creator<AirportModel>() {
        @Override
        public AirportModel createFromParcel(Parcel parcel) {
            // Reads name and code, then two optional fields, each behind a flag where 0 means a
            // value follows. The date is read as a Serializable. The terminal list comes last.
            return new AirportModel(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? (Date) parcel.readSerializable() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(Airport.class.getClassLoader()));
        }

        @Override
        public AirportModel[] newArray(int i) {
            return new AirportModel[i];
        }
    };

    public AirportModel(String str, String str2, Date date, String str3, List<Airterminal> list) {
        super(str, str2, date, str3, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        // Flag 1 alone marks null. Flag 0 precedes the value. The city name below uses the same
        // convention.
        if (this.availableFrom == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeSerializable(this.availableFrom);
        }
        if (this.cityName == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.cityName);
        }
        parcel.writeList(this.terminals);
    }
}
