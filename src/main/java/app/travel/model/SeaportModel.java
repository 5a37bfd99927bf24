/*
 * Concrete seaport that autoBuild produces. It adds Parcelable support and writes fields through
 * the getters in the order CREATOR reads them, with null flags for the optional date and city
 * name.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.model.Seaport;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;

import java.util.Date;
import java.util.List;

public final class SeaportModel extends AbstractSeaport {
    public static final Parcelable.Creator<SeaportModel> CREATOR = new Parcelable.Creator<SeaportModel>() {
        @Override
        public SeaportModel createFromParcel(Parcel parcel) {
            // Reads name and code, then a flagged date read as a Serializable and a flagged city
            // name, where flag 0 means a value follows. The terminal list comes last.
            return new SeaportModel(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? (Date) parcel.readSerializable() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(Seaport.class.getClassLoader()));
        }

        @Override
        public SeaportModel[] newArray(int i) {
            return new SeaportModel[i];
        }
    };

    public SeaportModel(String str, String str2, Date date, String str3, List<Seaterminal> list) {
        super(str, str2, date, str3, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Values come from the getters, which return the fields set by the AbstractSeaport
        // constructor.
        parcel.writeString(getPortName());
        parcel.writeString(getPortCode());
        // Flag 1 alone means null. Flag 0 is followed by the value. The city name below uses the
        // same convention.
        if (getDate() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeSerializable(getDate());
        }
        if (getCountry() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getCountry());
        }
        parcel.writeList(getSeaterminals());
    }
}
