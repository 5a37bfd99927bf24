/*
 * Holds an immutable set of values for an air customs declaration: a passport list, six yes/no
 * answers, an optional class of admission, and airport and airline codes. The constructor rejects
 * null for every reference field except classOfAdmission, and the AirCustomsDeclaration accessors
 * return those fields directly. equals and hashCode use the same ten values, so equal instances
 * give equal hashes. The nested builder collects values through chained setters. Its autoBuild
 * passes them to the AirDeclaration constructor only when every required value was set, and
 * otherwise throws IllegalStateException naming what is unset.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.model.AirCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.BaseCustomsDeclaration;

import java.util.List;

public abstract class AirCustomsDeclarationValue extends AirCustomsDeclaration {
  /**
   * The list is stored as given and not copied, so later changes to the caller's list show up in
   * getPassports, equals and hashCode.
   */
  public final List<Passport> passports;
  /**
   * The accessors map the six answers to flag letters in reverse order: answerToQuestion1 is
   * returned by isFlagF and answerToQuestion6 by isFlagA.
   */
  public final boolean answerToQuestion1;
  public final boolean answerToQuestion2;
  public final boolean answerToQuestion3;
  public final boolean answerToQuestion4;
  public final boolean answerToQuestion5;
  public final boolean answerToQuestion6;
  /**
   * classOfAdmission is the only reference field allowed to be null, and equals and hashCode treat
   * null as a value of its own.
   */
  public final ClassOfAdmission classOfAdmission;
  public final String airportCode;
  public final String airlineCode;

  public AirCustomsDeclarationValue(
      List<Passport> passports,
      boolean answerToQuestion1,
      boolean answerToQuestion2,
      boolean answerToQuestion3,
      boolean answerToQuestion4,
      boolean answerToQuestion5,
      boolean answerToQuestion6,
      ClassOfAdmission classOfAdmission,
      String airportCode,
      String airlineCode) {
    // Null checks run in field order, so when both passports and airportCode are null the
    // exception names passports.
    if (passports == null) {
      throw new NullPointerException("Null passports");
    }
    this.passports = passports;
    this.answerToQuestion1 = answerToQuestion1;
    this.answerToQuestion2 = answerToQuestion2;
    this.answerToQuestion3 = answerToQuestion3;
    this.answerToQuestion4 = answerToQuestion4;
    this.answerToQuestion5 = answerToQuestion5;
    this.answerToQuestion6 = answerToQuestion6;
    this.classOfAdmission = classOfAdmission;
    if (airportCode == null) {
      throw new NullPointerException("Null airportCode");
    }
    this.airportCode = airportCode;
    if (airlineCode == null) {
      throw new NullPointerException("Null airlineCode");
    }
    this.airlineCode = airlineCode;
  }

  @java.lang.Override
  public List<Passport> getPassports() {
    return passports;
  }

  @java.lang.Override
  public boolean isFlagF() {
    return answerToQuestion1;
  }

  @java.lang.Override
  public boolean isFlagE() {
    return answerToQuestion2;
  }

  @java.lang.Override
  public boolean isFlagD() {
    return answerToQuestion3;
  }

  @java.lang.Override
  public boolean isFlagC() {
    return answerToQuestion4;
  }

  @java.lang.Override
  public boolean isFlagB() {
    return answerToQuestion5;
  }

  @java.lang.Override
  public boolean isFlagA() {
    return answerToQuestion6;
  }

  @java.lang.Override
  public ClassOfAdmission getClassOfAdmission() {
    return classOfAdmission;
  }

  @java.lang.Override
  public String getAirportCode() {
    return airportCode;
  }

  @java.lang.Override
  public String getAirlineCode() {
    return airlineCode;
  }

  @java.lang.Override
  public String toString() {
    // The labels use the question-numbered field names, not the flag letters the accessors expose,
    // so answerToQuestion1 in the output is the value isFlagF returns.
    return "AirCustomsDeclaration{"
        + "passports=" + passports + ", "
        + "answerToQuestion1=" + answerToQuestion1 + ", "
        + "answerToQuestion2=" + answerToQuestion2 + ", "
        + "answerToQuestion3=" + answerToQuestion3 + ", "
        + "answerToQuestion4=" + answerToQuestion4 + ", "
        + "answerToQuestion5=" + answerToQuestion5 + ", "
        + "answerToQuestion6=" + answerToQuestion6 + ", "
        + "classOfAdmission=" + classOfAdmission + ", "
        + "airportCode=" + airportCode + ", "
        + "airlineCode=" + airlineCode
        + "}";
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AirCustomsDeclaration is compared through its accessors, so another subclass with the
    // same values counts as equal. Each question field is paired with the flag of the reverse
    // letter, and classOfAdmission goes through a null check before equals.
    if (o instanceof AirCustomsDeclaration) {
      AirCustomsDeclaration that = (AirCustomsDeclaration) o;
      return (this.passports.equals(that.getPassports()))
           && (this.answerToQuestion1 == that.isFlagF())
           && (this.answerToQuestion2 == that.isFlagE())
           && (this.answerToQuestion3 == that.isFlagD())
           && (this.answerToQuestion4 == that.isFlagC())
           && (this.answerToQuestion5 == that.isFlagB())
           && (this.answerToQuestion6 == that.isFlagA())
           && ((this.classOfAdmission == null) ? (that.getClassOfAdmission() == null) : this.classOfAdmission.equals(that.getClassOfAdmission()))
           && (this.airportCode.equals(that.getAirportCode()))
           && (this.airlineCode.equals(that.getAirlineCode()));
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    // For each field in turn, h is multiplied by 1000003 and the field's hash is XORed in, with
    // int overflow wrapping silently. Booleans add 1231 for true and 1237 for false, the values
    // Boolean.hashCode gives, and a null classOfAdmission adds 0. For example, 1 * 1000003 =
    // 1000003, and XOR with a list hash of 65 gives 999938, because both set bits of 65 are
    // already set in 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.passports.hashCode();
    h *= 1000003;
    h ^= answerToQuestion1 ? 1231 : 1237;
    h *= 1000003;
    h ^= answerToQuestion2 ? 1231 : 1237;
    h *= 1000003;
    h ^= answerToQuestion3 ? 1231 : 1237;
    h *= 1000003;
    h ^= answerToQuestion4 ? 1231 : 1237;
    h *= 1000003;
    h ^= answerToQuestion5 ? 1231 : 1237;
    h *= 1000003;
    h ^= answerToQuestion6 ? 1231 : 1237;
    h *= 1000003;
    h ^= (classOfAdmission == null) ? 0 : this.classOfAdmission.hashCode();
    h *= 1000003;
    h ^= this.airportCode.hashCode();
    h *= 1000003;
    h ^= this.airlineCode.hashCode();
    return h;
  }

  /**
   * The fields are public and start null. The flags are boxed Boolean so that null can mean "never
   * set", which a primitive false could not show.
   */
  public static class AirCustomsDeclarationBuilder extends AirCustomsDeclaration.Builder {
    public List<Passport> passports;
    public Boolean answerToQuestion1;
    public Boolean answerToQuestion2;
    public Boolean answerToQuestion3;
    public Boolean answerToQuestion4;
    public Boolean answerToQuestion5;
    public Boolean answerToQuestion6;
    public ClassOfAdmission classOfAdmission;
    public String airportCode;
    public String airlineCode;

    @java.lang.Override
    public AirCustomsDeclaration.Builder setAirportCode(String airportCode) {
      // Null is rejected at once, so a null code fails here rather than in autoBuild.
      // setClassOfAdmission below accepts null because classOfAdmission is optional.
      if (airportCode == null) {
        throw new NullPointerException("Null airportCode");
      }
      this.airportCode = airportCode;
      return this;
    }

    @java.lang.Override
    public AirCustomsDeclaration.Builder setAirlineCode(String airlineCode) {
      if (airlineCode == null) {
        throw new NullPointerException("Null airlineCode");
      }
      this.airlineCode = airlineCode;
      return this;
    }

    @Override
    public AirCustomsDeclaration.Builder setClassOfAdmission(ClassOfAdmission classOfAdmission) {
      this.classOfAdmission = classOfAdmission;
      return this;
    }

    @Override
    public AirCustomsDeclaration autoBuild() {
      // Each unset required value adds a space and its name. With passports and airlineCode unset,
      // the message reads "Missing required properties: passports airlineCode". classOfAdmission
      // is not checked, so it may stay null.
      String missing = "";
      missing += (passports == null) ? " passports" : "";
      missing += (answerToQuestion1 == null) ? " answerToQuestion1" : "";
      missing += (answerToQuestion2 == null) ? " answerToQuestion2" : "";
      missing += (answerToQuestion3 == null) ? " answerToQuestion3" : "";
      missing += (answerToQuestion4 == null) ? " answerToQuestion4" : "";
      missing += (answerToQuestion5 == null) ? " answerToQuestion5" : "";
      missing += (answerToQuestion6 == null) ? " answerToQuestion6" : "";
      missing += (airportCode == null) ? " airportCode" : "";
      missing += (airlineCode == null) ? " airlineCode" : "";
      if (missing.isEmpty()) {
        // The boxed flags unbox here. The check above guarantees none is null, so unboxing cannot
        // throw.
        return new AirDeclaration(
            this.passports,
            this.answerToQuestion1,
            this.answerToQuestion2,
            this.answerToQuestion3,
            this.answerToQuestion4,
            this.answerToQuestion5,
            this.answerToQuestion6,
            this.classOfAdmission,
            this.airportCode,
            this.airlineCode);
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public AirCustomsDeclaration.Builder setPassports(List passports) {
      if (passports == null) {
        throw new NullPointerException("Null passports");
      }
      this.passports = passports;
      return this;
    }

    /**
     * Flag letters run opposite to question numbers: setFlagF sets question 1 and setFlagA sets
     * question 6.
     */
    @Override
    public AirCustomsDeclaration.Builder setFlagF(boolean answerToQuestion1) {
      this.answerToQuestion1 = answerToQuestion1;
      return this;
    }

    @Override
    public AirCustomsDeclaration.Builder setFlagE(boolean answerToQuestion2) {
      this.answerToQuestion2 = answerToQuestion2;
      return this;
    }

    @Override
    public AirCustomsDeclaration.Builder setFlagD(boolean answerToQuestion3) {
      this.answerToQuestion3 = answerToQuestion3;
      return this;
    }

    @Override
    public AirCustomsDeclaration.Builder setFlagC(boolean answerToQuestion4) {
      this.answerToQuestion4 = answerToQuestion4;
      return this;
    }

    @Override
    public AirCustomsDeclaration.Builder setFlagB(boolean answerToQuestion5) {
      this.answerToQuestion5 = answerToQuestion5;
      return this;
    }

    @Override
    public AirCustomsDeclaration.Builder setFlagA(boolean answerToQuestion6) {
      this.answerToQuestion6 = answerToQuestion6;
      return this;
    }
  }

}
