/*
 * Adds Gson JSON conversion for DiscountCodeDetailsResponse. Its adapter writes discountCode,
 * discountDescription and storeProductDetail as one JSON object and reads such an object back into
 * an AutoValue_DiscountCodeDetailsResponse. The nested storeProductDetail is delegated to the
 * adapter Gson provides for StoreProductDetail. Both directions share lazily fetched adapters held
 * in volatile fields.
 */
package us.melrinex.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_DiscountCodeDetailsResponse extends $$AutoValue_DiscountCodeDetailsResponse {

  $AutoValue_DiscountCodeDetailsResponse(
      String discountCode,
      String discountDescription,
      StoreProductDetail storeProductDetail) {
    super(
        discountCode,
        discountDescription,
        storeProductDetail);
  }

  /**
   * Construct via DiscountCodeDetailsResponse.createTypeAdapter; the supplied Gson is kept so that
   * field adapters can be resolved on demand.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DiscountCodeDetailsResponse> {
    private final Gson gson;
    /**
     * One String adapter serves both discountCode and discountDescription, so whichever field is
     * handled first fills the cache for the other.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<StoreProductDetail> storeProductDetailAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DiscountCodeDetailsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order: discountCode, discountDescription, storeProductDetail.
      jsonWriter.beginObject();
      jsonWriter.name("discountCode");
      if (object.discountCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.discountCode());
      }
      jsonWriter.name("discountDescription");
      if (object.discountDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.discountDescription());
      }
      jsonWriter.name("storeProductDetail");
      if (object.storeProductDetail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StoreProductDetail> storeProductDetailAdapter = this.storeProductDetailAdapter;
        if (storeProductDetailAdapter == null) {
          // Resolved lazily, so the nested adapter is only looked up when a non-null
          // storeProductDetail is first written or read.
          storeProductDetailAdapter = gson.getAdapter(StoreProductDetail.class);
          this.storeProductDetailAdapter = storeProductDetailAdapter;
        }
        storeProductDetailAdapter.write(jsonWriter, object.storeProductDetail());
      }
      jsonWriter.endObject();
    }

    @Override
    public DiscountCodeDetailsResponse read(JsonReader jsonReader) throws IOException {
      // A null input returns null without touching the object parser.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three start null; any key that is absent or JSON null leaves its local null.
      String discountCode = null;
      String discountDescription = null;
      StoreProductDetail storeProductDetail = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed so the reader advances past them before the next key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "discountCode": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            discountCode = stringAdapter.read(jsonReader);
            continue;
          }
          case "discountDescription": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            discountDescription = stringAdapter.read(jsonReader);
            continue;
          }
          // Reached only for a non-null value, which the StoreProductDetail adapter parses
          // recursively.
          case "storeProductDetail": {
            TypeAdapter<StoreProductDetail> storeProductDetailAdapter = this.storeProductDetailAdapter;
            if (storeProductDetailAdapter == null) {
              storeProductDetailAdapter = gson.getAdapter(StoreProductDetail.class);
              this.storeProductDetailAdapter = storeProductDetailAdapter;
            }
            storeProductDetail = storeProductDetailAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognised keys are skipped, so extra fields in the object do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any field still null makes the constructor throw NullPointerException, so a partial object
      // fails rather than returning with gaps; for example, JSON that lacks storeProductDetail
      // fails here.
      return new AutoValue_DiscountCodeDetailsResponse(
          discountCode,
          discountDescription,
          storeProductDetail);
    }
  }

}
