/*
 * Discount code response with helpers derived from the nested Android price and duration.
 */
package us.melrinex.remote.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DiscountCodeDetailsResponse implements Parcelable {

    public static TypeAdapter<DiscountCodeDetailsResponse> createTypeAdapter(Gson gson) {
        return new $AutoValue_DiscountCodeDetailsResponse.GsonTypeAdapter(gson);
    }

    public abstract String discountCode();

    public abstract String discountDescription();

    public abstract StoreProductDetail storeProductDetail();

    public boolean isFree() {
        // Exact float comparison, so 0.0f or -0.0f counts as free, as does a price absent from
        // JSON.
        return storeProductDetail().android().price() == 0f;
    }

    public int getDurationInMonths() {
        // Integer division truncates: 52 gives 13, and 10 gives 2.
        return storeProductDetail().android().subscriptionDiscountDuration() / 4;
    }

    public boolean isAnnual() {
        return storeProductDetail().android().subscriptionDiscountDuration() == 52;
    }
}
