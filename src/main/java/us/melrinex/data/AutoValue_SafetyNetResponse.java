/*
 * Concrete final class of the two-flag value, plus a Gson TypeAdapter that writes it as a JSON
 * object with fields basicIntegrity and ctsProfileMatch and reads it back. Both fields and both
 * directions share one Boolean adapter, which is fetched lazily from Gson and cached in a volatile
 * field.
 */
package us.melrinex.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SafetyNetResponse extends $AutoValue_SafetyNetResponse {

  AutoValue_SafetyNetResponse(
      boolean basicIntegrity,
      boolean ctsProfileMatch) {
    super(basicIntegrity, ctsProfileMatch);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SafetyNetResponse> {
    private final Gson gson;
    /**
     * Empty until the first write or read; concurrent callers may each fetch the adapter from
     * Gson, and the last assignment stays.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SafetyNetResponse object) throws IOException {
      // A null value is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("basicIntegrity");
      // Read into a local once so the null check and the use see the same reference even if
      // another thread assigns the field.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.getBasicIntegrity());
      jsonWriter.name("ctsProfileMatch");
      // Both fields are boolean, so the second field reuses the same cached adapter.
      TypeAdapter<Boolean> boolean__adapter_1 = this.boolean__adapter;
      if (boolean__adapter_1 == null) {
        this.boolean__adapter = boolean__adapter_1 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter_1.write(jsonWriter, object.getCtsProfileMatch());
      jsonWriter.endObject();
    }

    @Override
    public SafetyNetResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads back as a null value, matching what write emits for null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent keys: a missing field reads as false.
      boolean basicIntegrity = false;
      boolean ctsProfileMatch = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null for any key is consumed and skipped, so {"basicIntegrity":null} also
        // yields false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "basicIntegrity": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            basicIntegrity = boolean__adapter.read(jsonReader);
            break;
          }
          case "ctsProfileMatch": {
            TypeAdapter<Boolean> boolean__adapter_1 = this.boolean__adapter;
            if (boolean__adapter_1 == null) {
              this.boolean__adapter = boolean__adapter_1 = gson.getAdapter(Boolean.class);
            }
            ctsProfileMatch = boolean__adapter_1.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields do not fail parsing; if a key repeats, its
            // last value wins.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SafetyNetResponse(
          basicIntegrity,
          ctsProfileMatch);
    }
  }
}
