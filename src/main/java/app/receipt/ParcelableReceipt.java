/*
 * Lets a receipt value cross an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR reads them back in that same order through the ReceiptValue constructor, so any
 * change to one sequence must also be made in the other. Each of the two optional fields is
 * preceded by an int flag: 0 means a value follows, and 1 means null with nothing after it.
 */
package app.receipt;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Receipt;

import java.util.Calendar;

public final class ParcelableReceipt extends ReceiptValue {

  public static final Parcelable.Creator<ParcelableReceipt> CREATOR = new Parcelable.Creator<ParcelableReceipt>() {
    @Override
    public ParcelableReceipt createFromParcel(Parcel in) {
      // The values read here go through the null-checking constructor, so the result follows the
      // same required-field rules as a receipt built directly.
      return new ParcelableReceipt(
          in.readString(), // passportUuid
                in.readString(), // documentNumber
                (Calendar) in.readSerializable(), // documentExpirationDate
                in.readString(), // documentIssuingCountryCode
                (Calendar) in.readSerializable(), // personBirthDate
                in.readString(), // personCitizenshipCode
                in.readString(), // personGivenName
                in.readString(), // personSurname
                in.readString(), // qrCode
                in.readInt() == 0 ? in.readString() : null, // qrGuidance
                (Calendar) in.readSerializable(), // validUntil
                in.readString(), // validUntilText
                (Bitmap) in.readParcelable(/*ClassLoader=*/Receipt.class.getClassLoader()), // personPicture
                in.readInt() == 0 ? Enum.valueOf(ClassOfAdmission.class, in.readString()) : null // classOfAdmission
      );
    }

    @Override
    public ParcelableReceipt[] newArray(int size) {
      return new ParcelableReceipt[size];
    }
  };

  public ParcelableReceipt(String passportUuid, String documentNumber, Calendar documentExpirationDate, String documentIssuingCountryCode, Calendar personBirthDate, String personCitizenshipCode, String personGivenName, String personSurname, String qrCode, String qrGuidance, Calendar validUntil, String validUntilText, Bitmap personPicture, ClassOfAdmission classOfAdmission) {
    super(passportUuid, documentNumber, documentExpirationDate, documentIssuingCountryCode, personBirthDate, personCitizenshipCode, personGivenName, personSurname, qrCode, qrGuidance, validUntil, validUntilText, personPicture, classOfAdmission);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(passportUuid);
    dest.writeString(documentNumber);
    // Calendar values go through Java serialization; the reader restores them with
    // readSerializable and a cast.
    dest.writeSerializable(documentExpirationDate);
    dest.writeString(documentIssuingCountryCode);
    dest.writeSerializable(personBirthDate);
    dest.writeString(personCitizenshipCode);
    dest.writeString(personGivenName);
    dest.writeString(personSurname);
    dest.writeString(this.qrCode);
    if (qrGuidance == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(qrGuidance);
    }
    dest.writeSerializable(validUntil);
    dest.writeString(validUntilText);
    // The picture is written as a Parcelable with the caller's flags, and the reader restores it
    // using the Receipt class loader.
    dest.writeParcelable(personPicture, flags);
    if (classOfAdmission == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The enum is stored by its constant name and read back with Enum.valueOf. Renaming a
      // constant makes valueOf throw IllegalArgumentException for a parcel written under the old
      // name.
      dest.writeString(classOfAdmission.name());
    }
  }
}
