/*
 * Holds one receipt as an immutable value of fourteen fields and implements the SDK's Receipt type
 * on top of them. The constructor rejects null for the required fields, and equals and hashCode
 * rely on this by dereferencing those fields without checks. The nested builder collects fields
 * one setter at a time and checks them again in build, which returns a ParcelableReceipt, so
 * receipts made this way can also cross a Parcel.
 */
package app.receipt;

import android.graphics.Bitmap;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Receipt;

import java.util.Calendar;

public abstract class ReceiptValue extends Receipt {

  /**
   * Getter names follow the Receipt interface, not the field names: getUuid returns passportUuid
   * and getPicture returns personPicture, so trace a value by its field name.
   */
  @Override public String getUuid() {
    return passportUuid;
  }

  @Override public String getDocumentNumber() {
    return documentNumber;
  }

  @Override public Calendar getExpirationDate() {
    return documentExpirationDate;
  }

  @Override public String getIssuingCountry() {
    return documentIssuingCountryCode;
  }

  @Override public Calendar getBirthDate() {
    return personBirthDate;
  }

  @Override public String getCitizenship() {
    return personCitizenshipCode;
  }

  @Override public String getGivenName() {
    return personGivenName;
  }

  @Override public String getSurname() {
    return personSurname;
  }

  @Override public String getQrCode() {
    return qrCode;
  }

  /**
   * Can return null, because the constructor stores qrGuidance without a check.
   */
  @Override public String getQrGuidance() {
    return qrGuidance;
  }

  @Override public Calendar getValidUntil() {
    return validUntil;
  }

  @Override public String getValidUntilText() {
    return validUntilText;
  }

  /**
   * Returns the stored Bitmap reference itself, so any change a caller makes to that bitmap is
   * also seen through this receipt.
   */
  @Override public Bitmap getPicture() {
    return personPicture;
  }

  /**
   * Can return null, for the same reason as getQrGuidance.
   */
  @Override public ClassOfAdmission getClassOfAdmission() {
    return classOfAdmission;
  }

  /**
   * Prints every field, showing the Calendars and the Bitmap through their own toString and a null
   * optional field as "null". The label reads Receipt, whichever subclass is printed.
   */
  @Override public String toString() {
    return "Receipt{"
        + "passportUuid=" + passportUuid + ", "
        + "documentNumber=" + documentNumber + ", "
        + "documentExpirationDate=" + documentExpirationDate + ", "
        + "documentIssuingCountryCode=" + documentIssuingCountryCode + ", "
        + "personBirthDate=" + personBirthDate + ", "
        + "personCitizenshipCode=" + personCitizenshipCode + ", "
        + "personGivenName=" + personGivenName + ", "
        + "personSurname=" + personSurname + ", "
        + "qrCode=" + qrCode + ", "
        + "qrGuidance=" + qrGuidance + ", "
        + "validUntil=" + validUntil + ", "
        + "validUntilText=" + validUntilText + ", "
        + "personPicture=" + personPicture + ", "
        + "classOfAdmission=" + classOfAdmission
        + "}";
  }

  /**
   * The public final fields can be read directly by the Parcelable subclass and by others, but are
   * fixed once the constructor ends. The Calendar objects themselves are mutable, so changing one
   * after construction changes this receipt's equality and its hash.
   */
  public final String passportUuid;
  public final String documentNumber;
  public final Calendar documentExpirationDate;
  public final String documentIssuingCountryCode;
  public final Calendar personBirthDate;
  public final String personCitizenshipCode;
  public final String personGivenName;
  public final String personSurname;
  public final String qrCode;
  public final String qrGuidance;
  public final Calendar validUntil;
  public final String validUntilText;
  public final Bitmap personPicture;
  public final ClassOfAdmission classOfAdmission;

  // qrGuidance and classOfAdmission are optional; every other property is required.
  public ReceiptValue(String passportUuid, String documentNumber,
      Calendar documentExpirationDate, String documentIssuingCountryCode, Calendar personBirthDate,
      String personCitizenshipCode, String personGivenName, String personSurname, String qrCode,
      String qrGuidance, Calendar validUntil, String validUntilText,
      Bitmap personPicture, ClassOfAdmission classOfAdmission) {
    // The checks run in parameter order and stop at the first null, so the exception names only
    // that field. For example, if both documentNumber and qrCode are null, only documentNumber is
    // reported.
    if (passportUuid == null) {
      throw new NullPointerException("Null passportUuid");
    }
    this.passportUuid = passportUuid;
    if (documentNumber == null) {
      throw new NullPointerException("Null documentNumber");
    }
    this.documentNumber = documentNumber;
    if (documentExpirationDate == null) {
      throw new NullPointerException("Null documentExpirationDate");
    }
    this.documentExpirationDate = documentExpirationDate;
    if (documentIssuingCountryCode == null) {
      throw new NullPointerException("Null documentIssuingCountryCode");
    }
    this.documentIssuingCountryCode = documentIssuingCountryCode;
    if (personBirthDate == null) {
      throw new NullPointerException("Null personBirthDate");
    }
    this.personBirthDate = personBirthDate;
    if (personCitizenshipCode == null) {
      throw new NullPointerException("Null personCitizenshipCode");
    }
    this.personCitizenshipCode = personCitizenshipCode;
    if (personGivenName == null) {
      throw new NullPointerException("Null personGivenName");
    }
    this.personGivenName = personGivenName;
    if (personSurname == null) {
      throw new NullPointerException("Null personSurname");
    }
    this.personSurname = personSurname;
    if (qrCode == null) {
      throw new NullPointerException("Null qrCode");
    }
    this.qrCode = qrCode;
    // A null stored here later makes ParcelableReceipt write flag 1 in place of the string.
    this.qrGuidance = qrGuidance;
    if (validUntil == null) {
      throw new NullPointerException("Null validUntil");
    }
    this.validUntil = validUntil;
    if (validUntilText == null) {
      throw new NullPointerException("Null validUntilText");
    }
    this.validUntilText = validUntilText;
    if (personPicture == null) {
      throw new NullPointerException("Null personPicture");
    }
    this.personPicture = personPicture;
    // Likewise, a null here is written to a parcel as flag 1 with no enum name after it.
    this.classOfAdmission = classOfAdmission;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Receipt) {
      Receipt that = (Receipt) o;
      // Fields on this side are never null because of the constructor, so equals is called on them
      // directly. A null from the other receipt's getter just makes that comparison false, and any
      // Receipt implementation can match. Two Calendars are equal only when they hold the same
      // instant under the same calendar settings, such as the time zone, so the same moment in two
      // zones counts as different.
      return (this.passportUuid.equals(that.getUuid()))
           && (this.documentNumber.equals(that.getDocumentNumber()))
           && (this.documentExpirationDate.equals(that.getExpirationDate()))
           && (this.documentIssuingCountryCode.equals(that.getIssuingCountry()))
           && (this.personBirthDate.equals(that.getBirthDate()))
           && (this.personCitizenshipCode.equals(that.getCitizenship()))
           && (this.personGivenName.equals(that.getGivenName()))
           && (this.personSurname.equals(that.getSurname()))
           && (this.qrCode.equals(that.getQrCode()))
           && ((this.qrGuidance == null) ? (that.getQrGuidance() == null) : this.qrGuidance.equals(that.getQrGuidance()))
           && (this.validUntil.equals(that.getValidUntil()))
           && (this.validUntilText.equals(that.getValidUntilText()))
           && (this.personPicture.equals(that.getPicture()))
           && ((this.classOfAdmission == null) ? (that.getClassOfAdmission() == null) : this.classOfAdmission.equals(that.getClassOfAdmission()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Mixes the fields by multiplying and XOR-ing, in the same order that equals compares them, so
    // equal receipts give equal hashes; int overflow wraps. The first step takes h from 1 to
    // 1000003 before passportUuid's hash is XOR-ed in, and a null optional field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= passportUuid.hashCode();
    h *= 1000003;
    h ^= documentNumber.hashCode();
    h *= 1000003;
    h ^= documentExpirationDate.hashCode();
    h *= 1000003;
    h ^= documentIssuingCountryCode.hashCode();
    h *= 1000003;
    h ^= personBirthDate.hashCode();
    h *= 1000003;
    h ^= personCitizenshipCode.hashCode();
    h *= 1000003;
    h ^= personGivenName.hashCode();
    h *= 1000003;
    h ^= personSurname.hashCode();
    h *= 1000003;
    h ^= qrCode.hashCode();
    h *= 1000003;
    h ^= (qrGuidance == null) ? 0 : qrGuidance.hashCode();
    h *= 1000003;
    h ^= validUntil.hashCode();
    h *= 1000003;
    h ^= validUntilText.hashCode();
    h *= 1000003;
    h ^= personPicture.hashCode();
    h *= 1000003;
    h ^= (classOfAdmission == null) ? 0 : classOfAdmission.hashCode();
    return h;
  }

  /**
   * Mutable builder for Receipt. Required setters throw NullPointerException at once on null;
   * optional setters accept null.
   */
  public static class ReceiptBuilder extends Receipt.Builder {

    /**
     * A new builder starts with every field null, so build fails until all twelve required
     * properties have been set.
     */
    public ReceiptBuilder() {
    }

    /**
     * Returns this builder so that setters can be chained. The declared return type is the SDK
     * Builder, so a chained call sees only that type's methods.
     */
    @Override    public Builder setUuid(String passportUuid) {
      if (passportUuid == null) {
        throw new NullPointerException("Null passportUuid");
      }
      this.passportUuid = passportUuid;
      return this;
    }

    @Override    public Builder setDocumentNumber(String documentNumber) {
      if (documentNumber == null) {
        throw new NullPointerException("Null documentNumber");
      }
      this.documentNumber = documentNumber;
      return this;
    }

    @Override    public Builder setExpirationDate(Calendar documentExpirationDate) {
      if (documentExpirationDate == null) {
        throw new NullPointerException("Null documentExpirationDate");
      }
      this.documentExpirationDate = documentExpirationDate;
      return this;
    }

    @Override    public Builder setIssuingCountry(String documentIssuingCountryCode) {
      if (documentIssuingCountryCode == null) {
        throw new NullPointerException("Null documentIssuingCountryCode");
      }
      this.documentIssuingCountryCode = documentIssuingCountryCode;
      return this;
    }

    @Override    public Builder setBirthDate(Calendar personBirthDate) {
      if (personBirthDate == null) {
        throw new NullPointerException("Null personBirthDate");
      }
      this.personBirthDate = personBirthDate;
      return this;
    }

    @Override    public Builder setCitizenship(String personCitizenshipCode) {
      if (personCitizenshipCode == null) {
        throw new NullPointerException("Null personCitizenshipCode");
      }
      this.personCitizenshipCode = personCitizenshipCode;
      return this;
    }

    @Override    public Builder setGivenName(String personGivenName) {
      if (personGivenName == null) {
        throw new NullPointerException("Null personGivenName");
      }
      this.personGivenName = personGivenName;
      return this;
    }

    @Override    public Builder setSurname(String personSurname) {
      if (personSurname == null) {
        throw new NullPointerException("Null personSurname");
      }
      this.personSurname = personSurname;
      return this;
    }

    @Override    public Builder setQrCode(String qrCode) {
      if (qrCode == null) {
        throw new NullPointerException("Null qrCode");
      }
      this.qrCode = qrCode;
      return this;
    }

    /**
     * Null is accepted here and clears any earlier value, so the built receipt has no guidance.
     */
    @Override    public Builder setQrGuidance(String qrGuidance) {
      this.qrGuidance = qrGuidance;
      return this;
    }

    @Override    public Builder setValidUntil(Calendar validUntil) {
      if (validUntil == null) {
        throw new NullPointerException("Null validUntil");
      }
      this.validUntil = validUntil;
      return this;
    }

    @Override    public Builder setValidUntilText(String validUntilText) {
      if (validUntilText == null) {
        throw new NullPointerException("Null validUntilText");
      }
      this.validUntilText = validUntilText;
      return this;
    }

    @Override    public Builder setPicture(Bitmap personPicture) {
      if (personPicture == null) {
        throw new NullPointerException("Null personPicture");
      }
      this.personPicture = personPicture;
      return this;
    }

    /**
     * Null is accepted here as well, and passing it after a value clears that value.
     */
    @Override    public Builder setClassOfAdmission(ClassOfAdmission classOfAdmission) {
      this.classOfAdmission = classOfAdmission;
      return this;
    }

    // Builds the receipt, naming every required property that was not set.
    @Override    public Receipt build() {
      // Adds a leading space before each missing name. For example, with only passportUuid and
      // qrCode unset, the message reads "Missing required properties: passportUuid qrCode".
      String missing = "";
      if (this.passportUuid == null) {
        missing += " passportUuid";
      }
      if (this.documentNumber == null) {
        missing += " documentNumber";
      }
      if (this.documentExpirationDate == null) {
        missing += " documentExpirationDate";
      }
      if (this.documentIssuingCountryCode == null) {
        missing += " documentIssuingCountryCode";
      }
      if (this.personBirthDate == null) {
        missing += " personBirthDate";
      }
      if (this.personCitizenshipCode == null) {
        missing += " personCitizenshipCode";
      }
      if (this.personGivenName == null) {
        missing += " personGivenName";
      }
      if (this.personSurname == null) {
        missing += " personSurname";
      }
      if (this.qrCode == null) {
        missing += " qrCode";
      }
      if (this.validUntil == null) {
        missing += " validUntil";
      }
      if (this.validUntilText == null) {
        missing += " validUntilText";
      }
      if (this.personPicture == null) {
        missing += " personPicture";
      }
      // An empty string means every required field was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Returns the Parcelable subclass, whose constructor runs the ReceiptValue null checks
      // again.
      return new ParcelableReceipt(
          this.passportUuid,
          this.documentNumber,
          this.documentExpirationDate,
          this.documentIssuingCountryCode,
          this.personBirthDate,
          this.personCitizenshipCode,
          this.personGivenName,
          this.personSurname,
          this.qrCode,
          this.qrGuidance,
          this.validUntil,
          this.validUntilText,
          this.personPicture,
          this.classOfAdmission);
    }

    /**
     * These fields are public, so code can assign them directly and skip the setter checks; build
     * and the constructor still catch a null required value.
     */
    public String passportUuid;
    public String documentNumber;
    public Calendar documentExpirationDate;
    public String documentIssuingCountryCode;
    public Calendar personBirthDate;
    public String personCitizenshipCode;
    public String personGivenName;
    public String personSurname;
    public String qrCode;
    public String qrGuidance;
    public Calendar validUntil;
    public String validUntilText;
    public Bitmap personPicture;
    public ClassOfAdmission classOfAdmission;
  }

}
