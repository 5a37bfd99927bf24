/*
 * Parcelable holder of one Android value; createTypeAdapter supplies the Gson adapter that builds
 * the concrete class.
 */
package us.melrinex.remote.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class StoreProductDetail implements Parcelable {

    public static TypeAdapter<StoreProductDetail> createTypeAdapter(Gson gson) {
        return new $AutoValue_StoreProductDetail.GsonTypeAdapter(gson);
    }

    public abstract Android android();
}
