/*
 * Concrete DiscountCodeDetailsResponse that adds Parcelable support, writing two strings and then
 * the nested StoreProductDetail as its own parcelable.
 */
package us.melrinex.remote.model;

import android.os.Parcel;

final class AutoValue_DiscountCodeDetailsResponse extends $AutoValue_DiscountCodeDetailsResponse {

    AutoValue_DiscountCodeDetailsResponse(
            String discountCode,
            String discountDescription,
            StoreProductDetail storeProductDetail) {
        super(discountCode, discountDescription, storeProductDetail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(discountCode());
        out.writeString(discountDescription());
        // flags are passed through so the nested object sees the same write context.
        out.writeParcelable(storeProductDetail(), flags);
    }

    public static final Creator<AutoValue_DiscountCodeDetailsResponse> CREATOR = new Creator<AutoValue_DiscountCodeDetailsResponse>() {
        @Override
        public AutoValue_DiscountCodeDetailsResponse createFromParcel(Parcel in) {
            // Reads mirror the write order; the nested value is loaded with this package's class
            // loader, and a null from readString or readParcelable would make the constructor
            // throw.
            return new AutoValue_DiscountCodeDetailsResponse(
                    in.readString(),
                    in.readString(),
                    in.readParcelable(DiscountCodeDetailsResponse.class.getClassLoader()));
        }

        @Override
        public AutoValue_DiscountCodeDetailsResponse[] newArray(int size) {
            return new AutoValue_DiscountCodeDetailsResponse[size];
        }
    };
}
