/*
 * Sends Gson adapter lookups for five model types to each type's own static adapter builder. When
 * Gson asks for an adapter, create checks the requested raw type against each model class in turn
 * and returns the first match. Any other type falls through to null, so Gson keeps searching its
 * other factories.
 */
package us.melrinex.remote;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import us.melrinex.data.SafetyNetResponse;
import us.melrinex.remote.model.Android;
import us.melrinex.remote.model.DiscountCodeDetailsResponse;
import us.melrinex.remote.model.StoreProductDetail;
import us.melrinex.remote.model.SubscriptionDetailsResponse;

public final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The raw type is matched with isAssignableFrom, so a subclass of a listed model also gets
    // that model's adapter; the unchecked cast relies on that match.
    Class<? super T> rawType = type.getRawType();
    if (Android.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) Android.createTypeAdapter(gson);
    }
    if (DiscountCodeDetailsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) DiscountCodeDetailsResponse.createTypeAdapter(gson);
    }
    if (SafetyNetResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SafetyNetResponse.typeAdapter(gson);
    }
    if (StoreProductDetail.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) StoreProductDetail.createTypeAdapter(gson);
    }
    if (SubscriptionDetailsResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) SubscriptionDetailsResponse.createTypeAdapter(gson);
    }
    // Null tells Gson that this factory does not handle the type.
    return null;
  }
}
