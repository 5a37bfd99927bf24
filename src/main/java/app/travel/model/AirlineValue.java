/*
 * Holds an immutable airline name and code, both required to be non-null, and exposes them through
 * the Airline accessors. equals matches any Airline with the same name and code, and hashCode
 * mixes the same two strings. The nested builder collects both values. Its autoBuild passes them
 * to the AirportRef constructor, or throws IllegalStateException listing the unset ones.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.BaseLine;

public abstract class AirlineValue extends Airline {
  public final String name;
  public final String code;

  public AirlineValue(
      String name,
      String code) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
  }

  @java.lang.Override
  public String getName() {
    return name;
  }

  @java.lang.Override
  public String getCode() {
    return code;
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Airline) {
      Airline that = (Airline) o;
      return (this.name.equals(that.getName()))
           && (this.code.equals(that.getCode()));
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash. With name "A" (hash 65), the value
    // after the first field is 1000003 ^ 65 = 999938.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.code.hashCode();
    return h;
  }

  @java.lang.Override
  public String toString() {
    return "Airline{"
        + "name=" + name + ", "
        + "code=" + code
        + "}";
  }

  public static class AirlineBuilder extends Airline.Builder {
    public String name;
    public String code;

    @java.lang.Override
    public Airline.Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }

    @java.lang.Override
    public Airline.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Airline autoBuild() {
      String missing = "";
      // With only name set, the message is "Missing required properties: code".
      missing += (name == null) ? " name" : "";
      missing += (code == null) ? " code" : "";
      if (missing.isEmpty()) {
        return new AirportRef(
            this.name,
            this.code);
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
