/*
 * Makes an air terminal value Parcelable. Name and uuid are written directly, the optional short
 * name behind a null flag, and the line list last. CREATOR reads them in the same order.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.Airterminal;

import java.util.List;

public final class AirterminalModel extends AirterminalValue {
    public static final Parcelable.Creator<AirterminalModel> CREATOR = new Parcelable.Creator<AirterminalModel>() {
        @Override
        public AirterminalModel createFromParcel(Parcel parcel) {
            // The third argument is read only when its flag is 0. Flag 1 produces null.
            return new AirterminalModel(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(Airterminal.class.getClassLoader()));
        }

        @Override
        public AirterminalModel[] newArray(int i) {
            return new AirterminalModel[i];
        }
    };

    public AirterminalModel(String str, String str2, String str3, List<Airline> list) {
        super(str, str2, str3, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.uuid);
        // Writes 1 alone for a null short name, otherwise 0 followed by the string.
        if (this.shortName == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.shortName);
        }
        parcel.writeList(this.lines);
    }
}
