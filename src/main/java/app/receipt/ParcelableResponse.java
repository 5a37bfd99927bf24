/*
 * Lets a response value cross a Parcel. The receipt list is written with writeList and read with
 * readArrayList, and then an int flag (0 for present, 1 for null) comes before the optional
 * message.
 */
package app.receipt;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.core.Response;

import java.util.ArrayList;

public final class ParcelableResponse extends ResponseValue {

  public static final Parcelable.Creator<ParcelableResponse> CREATOR = new Parcelable.Creator<ParcelableResponse>() {
    @Override
    public ParcelableResponse createFromParcel(Parcel in) {
      return new ParcelableResponse(
          in.readArrayList(/*ClassLoader=*/Response.class.getClassLoader()), // receipts
                in.readInt() == 0 ? in.readString() : null // message
      );
    }

    @Override
    public ParcelableResponse[] newArray(int size) {
      return new ParcelableResponse[size];
    }
  };

  public ParcelableResponse(ArrayList<Receipt> receipts, String message) {
    super(receipts, message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
        // writeList passes each element to writeValue, so every receipt in the list must be a type
        // that Parcel can write, such as ParcelableReceipt.
        dest.writeList(receipts);
    if (message == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(message);
    }
  }
}
