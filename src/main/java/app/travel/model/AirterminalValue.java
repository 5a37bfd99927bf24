/*
 * Holds an immutable terminal record: a name, a uuid, an optional shortName and a required list of
 * airlines. getTerminalCode returns shortName. equals and hashCode use all four fields, so two
 * terminals with the same uuid but different names are not equal. The nested builder gathers the
 * values. Its autoBuild passes them to the AirterminalModel constructor once name, uuid and lines
 * are set.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.Airterminal;
import com.dorlatro.mpc.sdk.core.model.BaseTerminal;

import java.util.List;

public abstract class AirterminalValue extends Airterminal {
  public final String name;
  public final String uuid;
  public final String shortName;
  /**
   * The airline list is kept as given and not copied, so edits to it after construction change
   * equals and hashCode.
   */
  public final List<Airline> lines;

  public AirterminalValue(
      String name,
      String uuid,
      String shortName,
      List<Airline> lines) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (uuid == null) {
      throw new NullPointerException("Null uuid");
    }
    this.uuid = uuid;
    this.shortName = shortName;
    if (lines == null) {
      throw new NullPointerException("Null lines");
    }
    this.lines = lines;
  }

  @java.lang.Override
  public String getTerminalName() {
    return name;
  }

  @java.lang.Override
  public String getUuid() {
    return uuid;
  }

  @java.lang.Override
  public String getTerminalCode() {
    return shortName;
  }

  @java.lang.Override
  public List<Airline> getAirlines() {
    return lines;
  }

  @java.lang.Override
  public String toString() {
    return "Airterminal{"
        + "name=" + name + ", "
        + "uuid=" + uuid + ", "
        + "shortName=" + shortName + ", "
        + "lines=" + lines
        + "}";
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Airterminal through its accessors. The nullable shortName gets a null
    // check first, so two null codes match.
    if (o instanceof Airterminal) {
      Airterminal that = (Airterminal) o;
      return (this.name.equals(that.getTerminalName()))
           && (this.uuid.equals(that.getUuid()))
           && ((this.shortName == null) ? (that.getTerminalCode() == null) : this.shortName.equals(that.getTerminalCode()))
           && (this.lines.equals(that.getAirlines()));
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    // A null shortName contributes 0 after its multiply step, in line with equals treating two
    // null codes as equal.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.uuid.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : this.shortName.hashCode();
    h *= 1000003;
    h ^= this.lines.hashCode();
    return h;
  }

  public static class AirterminalBuilder extends Airterminal.Builder {
    public String name;
    public String uuid;
    public String shortName;
    public List<Airline> lines;

    /**
     * There is no null check here. A null list is reported by autoBuild as missing lines.
     */
    @java.lang.Override
    public Airterminal.Builder setAirlines(List<Airline> lines) {
      this.lines = lines;
      return this;
    }

    /**
     * setTerminalCode sets shortName and allows null; setUuid and setTerminalName reject null.
     */
    @java.lang.Override
    public Airterminal.Builder setTerminalCode(String shortName) {
      this.shortName = shortName;
      return this;
    }

    @java.lang.Override
    public Airterminal.Builder setUuid(String uuid) {
      if (uuid == null) {
        throw new NullPointerException("Null uuid");
      }
      this.uuid = uuid;
      return this;
    }

    @java.lang.Override
    public Airterminal.Builder setTerminalName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Airterminal autoBuild() {
      // With name set but uuid and lines unset, the message is "Missing required properties: uuid
      // lines".
      String missing = "";
      missing += (name == null) ? " name" : "";
      missing += (uuid == null) ? " uuid" : "";
      missing += (lines == null) ? " lines" : "";
      if (missing.isEmpty()) {
        return new AirterminalModel(
            this.name,
            this.uuid,
            this.shortName,
            this.lines);
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
