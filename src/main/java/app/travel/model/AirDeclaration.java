/*
 * Makes an air customs declaration Parcelable. writeToParcel stores its fields in a fixed
 * sequence, and CREATOR reads them back in exactly that sequence. Any field added to or moved in
 * one method must be mirrored in the other.
 */
package app.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.model.AirCustomsDeclaration;

import java.util.List;

public final class AirDeclaration extends AirCustomsDeclarationValue {
    public static final Parcelable.Creator<AirDeclaration> CREATOR = new Parcelable.Creator<AirDeclaration>() {
        @Override
        public AirDeclaration createFromParcel(Parcel parcel) {
            // Reads in write order: the passport list, six answers stored as 1 or 0, then a null
            // flag. Flag 0 means a class of admission name follows, resolved with Enum.valueOf.
            // The airport and airline codes come last. Java evaluates the arguments left to right,
            // which keeps the reads in this sequence.
            return new AirDeclaration(parcel.readArrayList(AirCustomsDeclaration.class.getClassLoader()), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 0 ? Enum.valueOf(ClassOfAdmission.class, parcel.readString()) : null, parcel.readString(), parcel.readString());
        }

        @Override
        public AirDeclaration[] newArray(int i) {
            return new AirDeclaration[i];
        }
    };

    public AirDeclaration(List<Passport> list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, ClassOfAdmission classOfAdmission, String str, String str2) {
        super(list, z, z2, z3, z4, z5, z6, classOfAdmission, str, str2);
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
        // A null class of admission writes only flag 1. Otherwise flag 0 is followed by the
        // constant's name, and Enum.valueOf throws if that name no longer exists when the parcel
        // is read.
        if (this.classOfAdmission == null) {
            parcel.writeInt(1);
        } else {
            parcel.writeInt(0);
            parcel.writeString(this.classOfAdmission.name());
        }
        parcel.writeString(this.airportCode);
        parcel.writeString(this.airlineCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
