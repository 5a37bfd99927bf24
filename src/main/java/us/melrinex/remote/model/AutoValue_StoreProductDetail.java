/*
 * Concrete StoreProductDetail that parcels its single Android field as a nested parcelable.
 */
package us.melrinex.remote.model;

import android.os.Parcel;

final class AutoValue_StoreProductDetail extends $AutoValue_StoreProductDetail {

    AutoValue_StoreProductDetail(Android android) {
        super(android);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the concrete class, which readParcelable uses to find that
        // class's CREATOR.
        out.writeParcelable(android(), flags);
    }

    public static final Creator<AutoValue_StoreProductDetail> CREATOR = new Creator<AutoValue_StoreProductDetail>() {
        @Override
        public AutoValue_StoreProductDetail createFromParcel(Parcel in) {
            // StoreProductDetail's class loader resolves the nested class; a null result fails in
            // the constructor.
            return new AutoValue_StoreProductDetail(
                    in.readParcelable(StoreProductDetail.class.getClassLoader()));
        }

        @Override
        public AutoValue_StoreProductDetail[] newArray(int size) {
            return new AutoValue_StoreProductDetail[size];
        }
    };
}
