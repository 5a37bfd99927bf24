/*
 * Holds an immutable sea line name and code, both required to be non-null, read through the
 * Sealine accessors. equals matches any Sealine with equal name and code, and hashCode mixes the
 * same two strings by multiplying by 1000003 and XORing in each hash. The nested builder collects
 * both values. Its autoBuild passes them to the SeaportRef constructor, or throws
 * IllegalStateException listing the unset ones.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.model.BaseLine;
import com.dorlatro.mpc.sdk.core.model.Sealine;

public abstract class SealineValue extends Sealine {
  public final String name;
  public final String code;

  public SealineValue(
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
  public String toString() {
    return "Sealine{"
        + "name=" + name + ", "
        + "code=" + code
        + "}";
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only name and code are compared, through the accessors, so any Sealine subclass with equal
    // strings counts as equal.
    if (o instanceof Sealine) {
      Sealine that = (Sealine) o;
      return (this.name.equals(that.getName()))
           && (this.code.equals(that.getCode()));
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.code.hashCode();
    return h;
  }

  public static class SealineBuilder extends Sealine.Builder {
    public String name;
    public String code;

    @java.lang.Override
    public Sealine.Builder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }

    @java.lang.Override
    public Sealine.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Sealine autoBuild() {
      // If neither setter was called, the message is "Missing required properties: name code".
      String missing = "";
      missing += (name == null) ? " name" : "";
      missing += (code == null) ? " code" : "";
      if (missing.isEmpty()) {
        return new SeaportRef(
            this.name,
            this.code);
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
