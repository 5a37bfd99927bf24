/*
 * Adds Gson JSON conversion for StoreProductDetail, whose only field is a nested Android object.
 * The adapter writes an object with a single android key and reads it back into an
 * AutoValue_StoreProductDetail. The inner object goes to the adapter Gson provides for Android,
 * which is fetched once and cached.
 */
package us.melrinex.remote.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_StoreProductDetail extends $$AutoValue_StoreProductDetail {

  $AutoValue_StoreProductDetail(
      Android android) {
    super(
        android);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<StoreProductDetail> {
    private final Gson gson;
    /**
     * Volatile so that a lazily fetched adapter stored by one thread is seen by others.
     */
    private volatile TypeAdapter<Android> androidAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StoreProductDetail object) throws IOException {
      // A null StoreProductDetail is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("android");
      if (object.android() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Android> androidAdapter = this.androidAdapter;
        if (androidAdapter == null) {
          androidAdapter = gson.getAdapter(Android.class);
          this.androidAdapter = androidAdapter;
        }
        androidAdapter.write(jsonWriter, object.android());
      }
      jsonWriter.endObject();
    }

    @Override
    public StoreProductDetail read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the key is missing, is JSON null, or only unknown keys appear.
      Android android = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "android": {
            TypeAdapter<Android> androidAdapter = this.androidAdapter;
            if (androidAdapter == null) {
              androidAdapter = gson.getAdapter(Android.class);
              this.androidAdapter = androidAdapter;
            }
            android = androidAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A null android reaches the constructor, which then throws NullPointerException, so an
      // empty JSON object fails.
      return new AutoValue_StoreProductDetail(
          android);
    }
  }

}
