/*
 * Immutable value holding two boolean flags, with value-based equals, hashCode and toString; a
 * concrete subclass supplies the instances and the Gson adapter. The getters carry the JSON names
 * that Gson uses for the fields.
 */
package us.melrinex.data;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SafetyNetResponse extends SafetyNetResponse {

  private final boolean basicIntegrity;

  private final boolean ctsProfileMatch;

  $AutoValue_SafetyNetResponse(
      boolean basicIntegrity,
      boolean ctsProfileMatch) {
    this.basicIntegrity = basicIntegrity;
    this.ctsProfileMatch = ctsProfileMatch;
  }

  @SerializedName(value="basicIntegrity")
  @Override
  public boolean getBasicIntegrity() {
    return basicIntegrity;
  }

  @SerializedName(value="ctsProfileMatch")
  @Override
  public boolean getCtsProfileMatch() {
    return ctsProfileMatch;
  }

  @Override
  public String toString() {
    return "SafetyNetResponse{"
        + "basicIntegrity=" + basicIntegrity + ", "
        + "ctsProfileMatch=" + ctsProfileMatch
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SafetyNetResponse and compares through its getters, so an instance of another
    // subclass with the same two flags is equal.
    if (o instanceof SafetyNetResponse) {
      SafetyNetResponse that = (SafetyNetResponse) o;
      return (this.basicIntegrity == that.getBasicIntegrity())
           && (this.ctsProfileMatch == that.getCtsProfileMatch());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each flag in turn with the prime 1000003, using 1231 for true and 1237 for false, the
    // same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= basicIntegrity ? 1231 : 1237;
    h *= 1000003;
    h ^= ctsProfileMatch ? 1231 : 1237;
    return h;
  }

}
