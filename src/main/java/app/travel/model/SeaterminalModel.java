/*
 * Concrete terminal that autoBuild produces. It adds Parcelable support: name and uuid are written
 * as plain strings, the optional short name behind a null flag, and the sea line list last.
 * CREATOR reads them in that order.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.model.Sealine;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;

import java.util.List;

public final class SeaterminalModel extends AbstractSeaterminal {
    public static final Parcelable.Creator<SeaterminalModel> CREATOR = new Parcelable.Creator<SeaterminalModel>() {
        @Override
        public SeaterminalModel createFromParcel(Parcel parcel) {
            // The short name is read only when its flag is 0. Otherwise the constructor receives
            // null.
            return new SeaterminalModel(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(Seaterminal.class.getClassLoader()));
        }

        @Override
        public SeaterminalModel[] newArray(int i) {
            return new SeaterminalModel[i];
        }
    };

    public SeaterminalModel(String str, String str2, String str3, List<Sealine> list) {
        super(str, str2, str3, list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(getTerminalName());
        parcel.writeString(getUuid());
        // getTerminalCode returns the short name. A null value writes flag 1 alone, otherwise flag
        // 0 and the string.
        if (getTerminalCode() == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(getTerminalCode());
        }
        parcel.writeList(getSealines());
    }
}
