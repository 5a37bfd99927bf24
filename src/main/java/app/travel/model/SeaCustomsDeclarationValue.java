/*
 * Holds an immutable sea customs declaration: a passport list, six yes/no answers, an optional
 * class of admission, and seaport, sea terminal and sea line values. The constructor rejects null
 * for every reference field except classOfAdmission, and the SeaCustomsDeclaration accessors
 * return the fields directly. equals and hashCode use the same eleven values. The nested builder
 * collects values through chained setters. Its autoBuild passes them to the
 * SeaPassengerDeclaration constructor once every required one is set, and otherwise throws
 * IllegalStateException naming the unset ones.
 */
package app.travel.model;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.model.BaseCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.SeaCustomsDeclaration;

import java.util.List;

public abstract class SeaCustomsDeclarationValue extends SeaCustomsDeclaration {
  /**
   * The list is stored as given and not copied, so later edits to the caller's list change
   * getPassports, equals and hashCode.
   */
  public final List<Passport> passports;
  /**
   * The accessors expose these six answers under reversed flag letters: answerToQuestion1 through
   * isFlagF, down to answerToQuestion6 through isFlagA.
   */
  public final boolean answerToQuestion1;
  public final boolean answerToQuestion2;
  public final boolean answerToQuestion3;
  public final boolean answerToQuestion4;
  public final boolean answerToQuestion5;
  public final boolean answerToQuestion6;
  /**
   * This is the only reference field that may be null. equals and hashCode handle null here
   * explicitly.
   */
  public final ClassOfAdmission classOfAdmission;
  public final String seaportCode;
  public final String seaterminalUuid;
  public final String sealineCode;

  public SeaCustomsDeclarationValue(
      List<Passport> passports,
      boolean answerToQuestion1,
      boolean answerToQuestion2,
      boolean answerToQuestion3,
      boolean answerToQuestion4,
      boolean answerToQuestion5,
      boolean answerToQuestion6,
      ClassOfAdmission classOfAdmission,
      String seaportCode,
      String seaterminalUuid,
      String sealineCode) {
    // Null checks run in field order (passports, then seaportCode, seaterminalUuid and
    // sealineCode), so only the first null in that order is reported.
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
    if (seaportCode == null) {
      throw new NullPointerException("Null seaportCode");
    }
    this.seaportCode = seaportCode;
    if (seaterminalUuid == null) {
      throw new NullPointerException("Null seaterminalUuid");
    }
    this.seaterminalUuid = seaterminalUuid;
    if (sealineCode == null) {
      throw new NullPointerException("Null sealineCode");
    }
    this.sealineCode = sealineCode;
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
  public String toString() {
    // The labels use question numbers and seaterminalUuid, not the flag letters or the
    // getSeaterminalCode name the accessors use.
    return "SeaCustomsDeclaration{"
        + "passports=" + passports + ", "
        + "answerToQuestion1=" + answerToQuestion1 + ", "
        + "answerToQuestion2=" + answerToQuestion2 + ", "
        + "answerToQuestion3=" + answerToQuestion3 + ", "
        + "answerToQuestion4=" + answerToQuestion4 + ", "
        + "answerToQuestion5=" + answerToQuestion5 + ", "
        + "answerToQuestion6=" + answerToQuestion6 + ", "
        + "classOfAdmission=" + classOfAdmission + ", "
        + "seaportCode=" + seaportCode + ", "
        + "seaterminalUuid=" + seaterminalUuid + ", "
        + "sealineCode=" + sealineCode
        + "}";
  }

  @java.lang.Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SeaCustomsDeclaration through its accessors, so instances of other subclasses
    // with equal values compare equal. The seaterminal code holds the terminal uuid.
    if (o instanceof SeaCustomsDeclaration) {
      SeaCustomsDeclaration that = (SeaCustomsDeclaration) o;
      return (this.passports.equals(that.getPassports()))
           && (this.answerToQuestion1 == that.isFlagF())
           && (this.answerToQuestion2 == that.isFlagE())
           && (this.answerToQuestion3 == that.isFlagD())
           && (this.answerToQuestion4 == that.isFlagC())
           && (this.answerToQuestion5 == that.isFlagB())
           && (this.answerToQuestion6 == that.isFlagA())
           && ((this.classOfAdmission == null) ? (that.getClassOfAdmission() == null) : this.classOfAdmission.equals(that.getClassOfAdmission()))
           && (this.seaportCode.equals(that.getSeaportCode()))
           && (this.seaterminalUuid.equals(that.getSeaterminalCode()))
           && (this.sealineCode.equals(that.getSealineCode()));
    }
    return false;
  }

  @java.lang.Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int overflow.
    // Flags add 1231 for true or 1237 for false, and a null classOfAdmission adds 0. The field
    // order matches equals, so equal values give equal hashes.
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
    h ^= this.seaportCode.hashCode();
    h *= 1000003;
    h ^= this.seaterminalUuid.hashCode();
    h *= 1000003;
    h ^= this.sealineCode.hashCode();
    return h;
  }

  /**
   * The three sea-specific values that equals and hashCode use above.
   */
  @java.lang.Override
  public String getSeaportCode() {
    return seaportCode;
  }

  @java.lang.Override
  public String getSeaterminalCode() {
    return seaterminalUuid;
  }

  @java.lang.Override
  public String getSealineCode() {
    return sealineCode;
  }

  /**
   * The fields start null. The flags are boxed Boolean so that autoBuild can tell a flag that was
   * never set from one set to false.
   */
  public static class SeaCustomsDeclarationBuilder extends SeaCustomsDeclaration.Builder {
    public List<Passport> passports;
    public Boolean answerToQuestion1;
    public Boolean answerToQuestion2;
    public Boolean answerToQuestion3;
    public Boolean answerToQuestion4;
    public Boolean answerToQuestion5;
    public Boolean answerToQuestion6;
    public ClassOfAdmission classOfAdmission;
    public String seaportCode;
    public String seaterminalUuid;
    public String sealineCode;

    @java.lang.Override
    public SeaCustomsDeclaration.Builder setPassports(List passports) {
      if (passports == null) {
        throw new NullPointerException("Null passports");
      }
      this.passports = passports;
      return this;
    }

    @java.lang.Override
    public SeaCustomsDeclaration.Builder setSeaportCode(String seaportCode) {
      if (seaportCode == null) {
        throw new NullPointerException("Null seaportCode");
      }
      this.seaportCode = seaportCode;
      return this;
    }

    /**
     * Stores into seaterminalUuid and rejects null immediately, so a null terminal value never
     * reaches autoBuild.
     */
    @java.lang.Override
    public SeaCustomsDeclaration.Builder setSeaterminalCode(String seaterminalUuid) {
      if (seaterminalUuid == null) {
        throw new NullPointerException("Null seaterminalUuid");
      }
      this.seaterminalUuid = seaterminalUuid;
      return this;
    }

    @java.lang.Override
    public SeaCustomsDeclaration.Builder setSealineCode(String sealineCode) {
      if (sealineCode == null) {
        throw new NullPointerException("Null sealineCode");
      }
      this.sealineCode = sealineCode;
      return this;
    }

    /**
     * Flag letters run opposite to question numbers: setFlagF sets question 1 and setFlagA sets
     * question 6.
     */
    @Override
    public SeaCustomsDeclaration.Builder setFlagF(boolean answerToQuestion1) {
      this.answerToQuestion1 = answerToQuestion1;
      return this;
    }

    @Override
    public SeaCustomsDeclaration.Builder setFlagE(boolean answerToQuestion2) {
      this.answerToQuestion2 = answerToQuestion2;
      return this;
    }

    @Override
    public SeaCustomsDeclaration.Builder setFlagD(boolean answerToQuestion3) {
      this.answerToQuestion3 = answerToQuestion3;
      return this;
    }

    @Override
    public SeaCustomsDeclaration.Builder setFlagC(boolean answerToQuestion4) {
      this.answerToQuestion4 = answerToQuestion4;
      return this;
    }

    @Override
    public SeaCustomsDeclaration.Builder setFlagB(boolean answerToQuestion5) {
      this.answerToQuestion5 = answerToQuestion5;
      return this;
    }

    @Override
    public SeaCustomsDeclaration.Builder setFlagA(boolean answerToQuestion6) {
      this.answerToQuestion6 = answerToQuestion6;
      return this;
    }

    /**
     * The only setter without a null check, since autoBuild does not require classOfAdmission.
     */
    @Override
    public SeaCustomsDeclaration.Builder setClassOfAdmission(ClassOfAdmission classOfAdmission) {
      this.classOfAdmission = classOfAdmission;
      return this;
    }

    @Override
    public SeaCustomsDeclaration autoBuild() {
      // Each unset required value adds a space and its name. With everything set except
      // seaterminalUuid, the message is "Missing required properties: seaterminalUuid".
      String missing = "";
      missing += (passports == null) ? " passports" : "";
      missing += (answerToQuestion1 == null) ? " answerToQuestion1" : "";
      missing += (answerToQuestion2 == null) ? " answerToQuestion2" : "";
      missing += (answerToQuestion3 == null) ? " answerToQuestion3" : "";
      missing += (answerToQuestion4 == null) ? " answerToQuestion4" : "";
      missing += (answerToQuestion5 == null) ? " answerToQuestion5" : "";
      missing += (answerToQuestion6 == null) ? " answerToQuestion6" : "";
      missing += (seaportCode == null) ? " seaportCode" : "";
      missing += (seaterminalUuid == null) ? " seaterminalUuid" : "";
      missing += (sealineCode == null) ? " sealineCode" : "";
      if (missing.isEmpty()) {
        // The argument order follows the constructor above, with seaterminalUuid between
        // seaportCode and sealineCode. The Boolean flags unbox without risk because the check
        // above ruled out null.
        return new SeaPassengerDeclaration(
            this.passports,
            this.answerToQuestion1,
            this.answerToQuestion2,
            this.answerToQuestion3,
            this.answerToQuestion4,
            this.answerToQuestion5,
            this.answerToQuestion6,
            this.classOfAdmission,
            this.seaportCode,
            this.seaterminalUuid,
            this.sealineCode);
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
