/*
 * Non-Parcelable response with a subscription id, discount code and ZonedDateTime expiry;
 * createTypeAdapter gives Gson the adapter that builds the concrete class.
 */
package us.melrinex.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.ZonedDateTime;

public abstract class SubscriptionDetailsResponse {

    public static TypeAdapter<SubscriptionDetailsResponse> createTypeAdapter(Gson gson) {
        return new AutoValue_SubscriptionDetailsResponse.GsonTypeAdapter(gson);
    }

    public abstract String subscriptionId();

    public abstract String discountCode();

    public abstract ZonedDateTime expirationDateTime();
}
