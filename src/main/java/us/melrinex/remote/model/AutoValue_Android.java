/*
 * Concrete Android value that adds Parcelable support by writing and reading its three fields in
 * one fixed order.
 */
package us.melrinex.remote.model;

import android.os.Parcel;

final class AutoValue_Android extends $AutoValue_Android {

    AutoValue_Android(
            String storeSubscriptionListingId,
            float price,
            int subscriptionDiscountDuration) {
        super(storeSubscriptionListingId, price, subscriptionDiscountDuration);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order string, float, int must match the read order in createFromParcel
        // exactly, or values are read from the wrong bytes.
        out.writeString(storeSubscriptionListingId());
        out.writeFloat(price());
        out.writeInt(subscriptionDiscountDuration());
    }

    public static final Creator<AutoValue_Android> CREATOR = new Creator<AutoValue_Android>() {
        @Override
        public AutoValue_Android createFromParcel(Parcel in) {
            return new AutoValue_Android(
                    in.readString(),
                    in.readFloat(),
                    in.readInt());
        }

        @Override
        public AutoValue_Android[] newArray(int size) {
            // Returns a fresh array of nulls for the framework to fill.
            return new AutoValue_Android[size];
        }
    };
}
