/*
 * Makes a sea customs declaration Parcelable. writeToParcel stores its fields in a fixed sequence,
 * and CREATOR reads them back in the same sequence. Compared with the air form, it ends with three
 * strings instead of two: the seaport code, the terminal uuid and the sea line code.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.model.SeaCustomsDeclaration;

import java.util.List;

public final class SeaPassengerDeclaration extends SeaCustomsDeclarationValue {
    public static final Parcelable.Creator<SeaPassengerDeclaration> CREATOR = new Parcelable.Creator<SeaPassengerDeclaration>() {
        @Override
        public SeaPassengerDeclaration createFromParcel(Parcel parcel) {
            // Reads the passport list, then six answers where 1 means true, then a flagged class
            // of admission (0 means a name follows, resolved with Enum.valueOf). Three strings end
            // the sequence. Java's left-to-right argument evaluation keeps these reads in order.
            return new SeaPassengerDeclaration(parcel.readArrayList(SeaCustomsDeclaration.class.getClassLoader()), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 0 ? Enum.valueOf(ClassOfAdmission.class, parcel.readString()) : null, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SeaPassengerDeclaration[] newArray(int i) {
            return new SeaPassengerDeclaration[i];
        }
    };

    public SeaPassengerDeclaration(List<Passport> list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ClassOfAdmission classOfAdmission, String str, String str2, String str3) {
        super(list, z, z2, z3, z4, z5, z6, classOfAdmission, str, str2, str3);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.passports);
        parcel.writeInt(this.answerToQuestion1 ? 1 : 0);
        parcel.writeInt(this.answerToQuestion2 ? 1 : 0);
        parcel.writeInt(this.answerToQuestion3 ? 1 : 0);
        parcel.writeInt(this.answerToQuestion4 ? 1 : 0);
        parcel.writeInt(this.answerToQuestion5 ? 1 : 0);
        parcel.writeInt(this.answerToQuestion6 ? 1 : 0);
        // A null class of admission writes only flag 1. Otherwise flag 0 is followed by the enum
        // constant's name.
        if (this.classOfAdmission == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.classOfAdmission.name());
        }
        // These three strings must stay in this order to match the final three reads in CREATOR.
        parcel.writeString(this.seaportCode);
        parcel.writeString(this.seaterminalUuid);
        parcel.writeString(this.sealineCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
