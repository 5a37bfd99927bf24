/*
 * Holds an immutable airport record: name, code, an optional availableFrom date, an optional
 * cityName and a required terminal list. The Airport accessors map these fields to differently
 * named getters, such as getPortName for name and getCountry for cityName. equals and hashCode
 * cover all five fields, and the two optional ones match when both are null. The nested builder
 * gathers the values. Its autoBuild passes them to the AirportModel constructor once name, code
 * and terminals are set.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Airterminal;
import com.dorlatro.mpc.sdk.core.model.BasePort;

import java.util.Date;
import java.util.List;

public abstract class AirportValue extends Airport {
  public final String name;
  public final String code;
  /**
   * Date is mutable and is kept as given, so changing that object afterwards changes getDate,
   * equals and hashCode.
   */
  public final Date availableFrom;
  public final String cityName;
  public final List<Airterminal> terminals;

  public AirportValue(
      String name,
      String code,
      Date availableFrom,
      String cityName,
      List<Airterminal> terminals) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.availableFrom = availableFrom;
    this.cityName = cityName;
    if (terminals == null) {
      throw new NullPointerException("Null terminals");
    }
    this.terminals = terminals;
  }

  @java.lang.Override
  public String getPortName() {
    return name;
  }

  @java.lang.Override
  public String getPortCode() {
    return code;
  }

  @java.lang.Override
  public Date getDate() {
    return availableFrom;
  }

  @java.lang.Override
  public String getCountry() {
    // Returns cityName. The builder sets the same value through setCountry.
    return cityName;
  }

  @java.lang.Override
  public List<Airterminal> getAirterminals() {
    return terminals;
  }

  @java.lang.Override
  public String toString() {
    return "Airport{"
        + "name=" + name + ", "
        + "code=" + code + ", "
        + "availableFrom=" + availableFrom + ", "
        + "cityName=" + cityName + ", "
        + "terminals=" + terminals
        + "}";
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Airport through its accessors. The nullable date and cityName get a
    // null check before equals, so two nulls match.
    if (o instanceof Airport) {
      Airport that = (Airport) o;
      return (this.name.equals(that.getPortName()))
           && (this.code.equals(that.getPortCode()))
           && ((this.availableFrom == null) ? (that.getDate() == null) : this.availableFrom.equals(that.getDate()))
           && ((this.cityName == null) ? (that.getCountry() == null) : this.cityName.equals(that.getCountry()))
           && (this.terminals.equals(that.getAirterminals()));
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
    h *= 1000003;
    h ^= (availableFrom == null) ? 0 : this.availableFrom.hashCode();
    h *= 1000003;
    h ^= (cityName == null) ? 0 : this.cityName.hashCode();
    h *= 1000003;
    h ^= this.terminals.hashCode();
    return h;
  }

  public static class AirportBuilder extends Airport.Builder {
    public String name;
    public String code;
    public Date availableFrom;
    public String cityName;
    public List<Airterminal> terminals;

    /**
     * Accepts null without a check, unlike setPortCode and setPortName. A null list is only caught
     * in autoBuild, which reports terminals as missing.
     */
    @java.lang.Override
    public Airport.Builder setAirterminals(List<Airterminal> terminals) {
      this.terminals = terminals;
      return this;
    }

    @java.lang.Override
    public Airport.Builder setCountry(String cityName) {
      this.cityName = cityName;
      return this;
    }

    @java.lang.Override
    public Airport.Builder setDate(Date availableFrom) {
      this.availableFrom = availableFrom;
      return this;
    }

    @java.lang.Override
    public Airport.Builder setPortCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }

    @java.lang.Override
    public Airport.Builder setPortName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public Airport autoBuild() {
      // availableFrom and cityName are not checked, so they may stay null. With code and terminals
      // unset, the message is "Missing required properties: code terminals".
      String missing = "";
      missing += (name == null) ? " name" : "";
      missing += (code == null) ? " code" : "";
      missing += (terminals == null) ? " terminals" : "";
      if (missing.isEmpty()) {
        return new AirportModel(
            this.name,
            this.code,
            this.availableFrom,
            this.cityName,
            this.terminals);
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
