/*
 * Concrete SubscriptionDetailsResponse plus its Gson adapter, which turns a JSON object with
 * subscriptionId, discountCode and expirationDateTime into an instance and back. The adapter
 * resolves String and ZonedDateTime adapters from the Gson it was built with on first use and
 * caches them. The ZonedDateTime conversion therefore depends on whatever adapter that Gson
 * provides for the type. Reading leaves any missing field null, which the constructor rejects.
 */
package us.melrinex.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.ZonedDateTime;

final class AutoValue_SubscriptionDetailsResponse extends $AutoValue_SubscriptionDetailsResponse {

    AutoValue_SubscriptionDetailsResponse(
            String subscriptionId,
            String discountCode,
            ZonedDateTime expirationDateTime) {
        super(subscriptionId, discountCode, expirationDateTime);
    }

    /**
     * Built by SubscriptionDetailsResponse.createTypeAdapter; one instance may serve several
     * threads, as the cached adapters are volatile and are only replaced by an adapter from the
     * same Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SubscriptionDetailsResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Fetched via gson.getAdapter only when a non-null expiry is first written or read, so the
         * date format follows that adapter.
         */
        private volatile TypeAdapter<ZonedDateTime> zonedDateTimeAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SubscriptionDetailsResponse object)
                throws IOException {
            // A null response is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys go out in a fixed order: subscriptionId, discountCode, expirationDateTime.
            jsonWriter.beginObject();
            jsonWriter.name("subscriptionId");
            if (object.subscriptionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.subscriptionId());
            }
            jsonWriter.name("discountCode");
            if (object.discountCode() == null) {
                jsonWriter.nullValue();
            } else {
                // Shares the String adapter cached while writing subscriptionId.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.discountCode());
            }
            jsonWriter.name("expirationDateTime");
            if (object.expirationDateTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ZonedDateTime> zonedDateTimeAdapter = this.zonedDateTimeAdapter;
                if (zonedDateTimeAdapter == null) {
                    zonedDateTimeAdapter = gson.getAdapter(ZonedDateTime.class);
                    this.zonedDateTimeAdapter = zonedDateTimeAdapter;
                }
                zonedDateTimeAdapter.write(jsonWriter, object.expirationDateTime());
            }
            jsonWriter.endObject();
        }

        @Override
        public SubscriptionDetailsResponse read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start null and are filled as matching keys appear, in any order; a repeated
            // key overwrites the earlier value.
            String subscriptionId = null;
            String discountCode = null;
            ZonedDateTime expirationDateTime = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and skipped, leaving the local null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "subscriptionId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        subscriptionId = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "discountCode": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        discountCode = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "expirationDateTime": {
                        TypeAdapter<ZonedDateTime> zonedDateTimeAdapter = this.zonedDateTimeAdapter;
                        if (zonedDateTimeAdapter == null) {
                            zonedDateTimeAdapter = gson.getAdapter(ZonedDateTime.class);
                            this.zonedDateTimeAdapter = zonedDateTimeAdapter;
                        }
                        // The ZonedDateTime adapter consumes the whole value, whatever JSON shape
                        // it uses.
                        expirationDateTime = zonedDateTimeAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys outside the three known names are skipped along with their whole
                        // value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If any local is still null, for example when expirationDateTime was absent, the
            // constructor throws NullPointerException instead of returning a partial response.
            return new AutoValue_SubscriptionDetailsResponse(
                    subscriptionId,
                    discountCode,
                    expirationDateTime);
        }
    }
}
