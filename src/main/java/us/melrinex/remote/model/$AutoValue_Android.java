/*
 * Adds Gson JSON conversion for Android values on top of the stored fields. The nested adapter
 * writes an object with the three fields in a fixed order and reads one back into an
 * AutoValue_Android. It fetches the per-type Gson adapters lazily and caches them in volatile
 * fields shared by read and write. Reading tolerates missing, null, repeated and unknown keys.
 */
package us.melrinex.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Android extends $$AutoValue_Android {

  $AutoValue_Android(
      String storeSubscriptionListingId,
      float price,
      int subscriptionDiscountDuration) {
    super(
        storeSubscriptionListingId,
        price,
        subscriptionDiscountDuration);
  }

  /**
   * Created through Android.createTypeAdapter with the Gson instance that owns it; that instance
   * supplies the String, Float and Integer adapters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Android> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled on first use; concurrent first calls may each
     * fetch one, and volatile makes whichever is stored visible to other threads.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Android object) throws IOException {
      // A null value becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("storeSubscriptionListingId");
      if (object.storeSubscriptionListingId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.storeSubscriptionListingId());
      }
      jsonWriter.name("price");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      // price is boxed to Float here; the primitive can never be null, so no check is needed.
      floatAdapter.write(jsonWriter, object.price());
      jsonWriter.name("subscriptionDiscountDuration");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.subscriptionDiscountDuration());
      jsonWriter.endObject();
    }

    @Override
    public Android read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Android instead of an exception.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String storeSubscriptionListingId = null;
      // These defaults apply when a key is missing or null: price becomes 0.0f, which makes
      // DiscountCodeDetailsResponse.isFree return true, and duration becomes 0.
      float price = 0.0f;
      int subscriptionDiscountDuration = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, so the field keeps its default; this
        // also guarantees the later floatValue and intValue unboxing never sees null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a key repeats, the last value wins.
        switch (_name) {
          case "storeSubscriptionListingId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            storeSubscriptionListingId = stringAdapter.read(jsonReader);
            continue;
          }
          case "price": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            price = floatAdapter.read(jsonReader).floatValue();
            continue;
          }
          case "subscriptionDiscountDuration": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            subscriptionDiscountDuration = integerAdapter.read(jsonReader).intValue();
            continue;
          }
          default: {
            // Unknown keys are skipped whole, including any nested objects or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With no storeSubscriptionListingId in the input, the constructor throws
      // NullPointerException here.
      return new AutoValue_Android(
          storeSubscriptionListingId,
          price,
          subscriptionDiscountDuration);
    }
  }

}
