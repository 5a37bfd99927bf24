/*
 * Abstract value type with a listing id, price and discount duration; createTypeAdapter hands Gson
 * an adapter that builds the concrete implementation.
 */
package us.melrinex.remote.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Android implements Parcelable {

    public static TypeAdapter<Android> createTypeAdapter(Gson gson) {
        return new $AutoValue_Android.GsonTypeAdapter(gson);
    }

    public abstract String storeSubscriptionListingId();

    public abstract float price();

    public abstract int subscriptionDiscountDuration();

}
