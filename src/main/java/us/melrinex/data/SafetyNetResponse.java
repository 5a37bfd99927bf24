/*
 * Immutable AutoValue holder for two boolean verdicts read from the JSON keys ctsProfileMatch and
 * basicIntegrity; typeAdapter returns the generated Gson adapter that parses them.
 */
package us.melrinex.data;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SafetyNetResponse {
  @SerializedName("ctsProfileMatch")
  public abstract boolean getCtsProfileMatch();

  @SerializedName("basicIntegrity")
  public abstract boolean getBasicIntegrity();

  public static TypeAdapter<SafetyNetResponse> typeAdapter(Gson gson) {
    return new AutoValue_SafetyNetResponse.GsonTypeAdapter(gson);
  }
}
