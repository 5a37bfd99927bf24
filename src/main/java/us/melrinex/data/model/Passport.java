/*
 * A Realm row holding one stored passport, together with the date rules applied to it. The
 * constructor stamps createdAt and updatedAt, and the public accessors go through
 * realmGet$/realmSet$ pairs. isComplete requires the identity fields, a known nationality and
 * authority, and a selfie file that exists on disk; needsRenewalOn builds on it. The year, month
 * and day helpers fill a Calendar passed in by the caller, which toMpcPassport reuses when it
 * builds the SDK passport.
 */
package us.melrinex.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_PassportRealmProxyInterface;

import java.io.File;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import us.melrinex.data.Types;
import us.melrinex.ktx.StringExtensionsKt;
import us.melrinex.util.BitmapUtilKt;
import us.melrinex.util.DateUtil;

public class Passport extends RealmObject implements us_melrinex_data_model_PassportRealmProxyInterface {

    /**
     * PassportRepository.createPassport fills this key with a random UUID string, and
     * toMpcPassport parses it back with UUID.fromString, so it has to stay in UUID form.
     */
    @PrimaryKey
    private String uuid;
    /**
     * PassportRepository lists passports sorted by this field.
     */
    private Date createdAt;
    private String surname;
    private String givenName;
    private Date birthdate;
    /**
     * The sex is kept as an int index: toMpcPassport turns it into the SDK Sex through fromIndex,
     * and existsMatching compares it exactly.
     */
    private int sex;
    /**
     * Both authority and nationality point at CountryCode rows, and a null link or the UNKNOWN
     * code counts as absent in hasAuthority and hasNationality.
     */
    private CountryCode authority;
    private String number;
    private Date expirationDate;
    private CountryCode nationality;
    @Required
    private String selfiePicturePath;
    private String nationalId;
    private Date updatedAt;
    private boolean verified;
    private boolean submitted;

    public Passport() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // createdAt and updatedAt both start at the time of creation
        realmSet$createdAt(new Date());
        realmSet$updatedAt(new Date());
    }

    /**
     * equals is called on the constant's code, so a null country gives false instead of throwing.
     */
    public static boolean isUsa(String country) {
        return Types.Country.USA.getCode().equals(country);
    }

    public static boolean isCanada(String country) {
        return Types.Country.CAN.getCode().equals(country);
    }

    /**
     * An expired passport gives false; otherwise the result is true when expiry falls on or before
     * endDate plus 12 months for Canada and plus 6 months for every other nationality. Example:
     * with expiry at endDate plus 9 months, a Canadian gives true and any other nationality gives
     * false.
     */
    public static boolean isExpiringWithinWindow(LocalDate endDate, Date expires, String nationality) {
        if (isExpiredOn(endDate, expires)) {
            return false;
        }
        var exp = DateUtil.toLocalDate(expires);
        if (isCanada(nationality)) {
            var threshold = endDate.plus(12, ChronoUnit.MONTHS);
            return exp.isBefore(threshold) || exp.isEqual(threshold);
        } else {
            var threshold = endDate.plus(6, ChronoUnit.MONTHS);
            return exp.isBefore(threshold) || exp.isEqual(threshold);
        }
    }

    /**
     * Only an expiry strictly before endDate counts, so a passport expiring on endDate itself is
     * still valid that day.
     */
    public static boolean isExpiredOn(LocalDate endDate, Date expires) {
        return DateUtil.toLocalDate(expires).isBefore(endDate);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    /**
     * Apart from the constructor, this is the only place updatedAt changes, and it is the stamp
     * that isUpdatedOverYearBefore measures.
     */
    public void setUpdatedAt(Date updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getSurname() {
        return realmGet$surname();
    }

    public void setSurname(String surname) {
        realmSet$surname(surname);
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public Date getBirthdate() {
        return realmGet$birthdate();
    }

    public void setBirthdate(Date birthdate) {
        realmSet$birthdate(birthdate);
    }

    public int getSex() {
        return realmGet$sex();
    }

    public void setSex(int sex) {
        realmSet$sex(sex);
    }

    public CountryCode getNationality() {
        return realmGet$nationality();
    }

    public void setNationality(CountryCode nationality) {
        realmSet$nationality(nationality);
    }

    public CountryCode getAuthority() {
        return realmGet$authority();
    }

    public void setAuthority(CountryCode authority) {
        realmSet$authority(authority);
    }

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String number) {
        realmSet$number(number);
    }

    public Date getExpirationDate() {
        return realmGet$expirationDate();
    }

    public void setExpirationDate(Date expirationDate) {
        realmSet$expirationDate(expirationDate);
    }

    public String getSelfiePicturePath() {
        return realmGet$selfiePicturePath();
    }

    public void setSelfiePicturePath(String selfiePicturePath) {
        realmSet$selfiePicturePath(selfiePicturePath);
    }

    public void setNationalId(String nationalId) {
        realmSet$nationalId(nationalId);
    }

    /**
     * The caller's Calendar is overwritten with the expiration date, so its time zone decides the
     * fields, and a null expiration date makes setTime throw.
     */
    public int getExpirationYear(Calendar c) {
        c.setTime(realmGet$expirationDate());
        return c.get(Calendar.YEAR);
    }

    public int getExpirationMonth(Calendar c) {
        c.setTime(realmGet$expirationDate());
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12: March comes back as 2 and
        // is returned as 3.
        return c.get(Calendar.MONTH) + 1;
    }

    public int getExpirationDay(Calendar c) {
        c.setTime(realmGet$expirationDate());
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Birth fields work the same way on the shared Calendar, so birthdate must be set.
     */
    public int getBirthYear(Calendar c) {
        c.setTime(realmGet$birthdate());
        return c.get(Calendar.YEAR);
    }

    public int getBirthMonth(Calendar c) {
        c.setTime(realmGet$birthdate());
        return c.get(Calendar.MONTH) + 1;
    }

    public int getBirthDay(Calendar c) {
        c.setTime(realmGet$birthdate());
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Blank strings and null dates both fail, and the selfie file must exist on disk at the moment
     * of the call.
     */
    public boolean isComplete() {
        return StringExtensionsKt.isNotBlank(getNumber()) &&
            StringExtensionsKt.isNotBlank(getSurname()) &&
            StringExtensionsKt.isNotBlank(getGivenName()) &&
            getBirthdate() != null && getExpirationDate() != null &&
            hasNationality() && hasAuthority() && hasSelfiePicture();
    }

    /**
     * The file check runs on every call, so deleting the image file turns a complete passport
     * incomplete.
     */
    public boolean hasSelfiePicture() {
        return StringExtensionsKt.isNotBlank(getSelfiePicturePath()) && new File(getSelfiePicturePath()).exists();
    }

    /**
     * A link to the UNKNOWN country code counts the same as no nationality at all.
     */
    public boolean hasNationality() {
        return getNationality() != null && !getNationality().getCode().equals(Types.Country.UNKNOWN.getCode());
    }

    public boolean hasAuthority() {
        return getAuthority() != null && !getAuthority().getCode().equals(Types.Country.UNKNOWN.getCode());
    }

    /**
     * The nationality is dereferenced without a check, so call this only after hasNationality or
     * isComplete has passed.
     */
    public boolean isUsaNational() {
        return isUsa(getNationality().getCode());
    }

    public boolean isCanadianNational() {
        return isCanada(getNationality().getCode());
    }

    /**
     * Nationality and expiration date must both be set, because both go straight into the static
     * window check.
     */
    public boolean isExpiringWithinWindowOn(LocalDate deadline) {
        return isExpiringWithinWindow(deadline, getExpirationDate(), getNationality().getCode());
    }

    /**
     * True when the last update is on or before someDate minus 12 months. An update exactly 12
     * months earlier gives true; one a day later gives false.
     */
    public boolean isUpdatedOverYearBefore(LocalDate someDate) {
        var localUpdated = DateUtil.toLocalDate(realmGet$updatedAt());
        var aYearAgo = someDate.minus(12, ChronoUnit.MONTHS);
        return localUpdated.isBefore(aYearAgo) || localUpdated.isEqual(aYearAgo);
    }

    /**
     * The stored expiration date goes into the static check, so it must be set.
     */
    public boolean isExpiredOn(LocalDate someDate) {
        return isExpiredOn(someDate, getExpirationDate());
    }

    /**
     * Only a complete passport that is unexpired on someDate can qualify. US nationals always
     * qualify, Canadians only when expiry lies strictly after someDate plus 6 months, and every
     * other nationality gives false. Example: a Canadian expiring at someDate plus 7 months gives
     * true, but at plus 5 months gives false.
     */
    public boolean needsRenewalOn(LocalDate someDate) {
        if (isComplete() && !isExpiredOn(someDate)) {
            var expiration = DateUtil.toLocalDate(getExpirationDate());
            if (isUsaNational()) {
                return true;
            } else if (isCanadianNational()) {
                return expiration.isAfter(someDate.plus(6, ChronoUnit.MONTHS));
            }
        }
        return false;
    }

    /**
     * Like the two checks it combines, this needs a non-null nationality.
     */
    public boolean isUsaOrCanadian() {
        return isUsaNational() || isCanadianNational();
    }

    /**
     * Every stored field takes part, including updatedAt, verified and submitted, so calling
     * setUpdatedAt changes equality; the CountryCode links compare by code through
     * CountryCode.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Passport passport = (Passport) o;
        return getSex() == passport.getSex() &&
            realmGet$verified() == passport.realmGet$verified() &&
            realmGet$submitted() == passport.realmGet$submitted() &&
            Objects.equals(getUuid(), passport.getUuid()) &&
            Objects.equals(getCreatedAt(), passport.getCreatedAt()) &&
            Objects.equals(getSurname(), passport.getSurname()) &&
            Objects.equals(getGivenName(), passport.getGivenName()) &&
            Objects.equals(getBirthdate(), passport.getBirthdate()) &&
            Objects.equals(getAuthority(), passport.getAuthority()) &&
            Objects.equals(getNumber(), passport.getNumber()) &&
            Objects.equals(getExpirationDate(), passport.getExpirationDate()) &&
            Objects.equals(getNationality(), passport.getNationality()) &&
            Objects.equals(getSelfiePicturePath(), passport.getSelfiePicturePath()) &&
            Objects.equals(realmGet$nationalId(), passport.realmGet$nationalId()) &&
            Objects.equals(realmGet$updatedAt(), passport.realmGet$updatedAt());
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal passports on equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getUuid(), getCreatedAt(), getSurname(), getGivenName(), getBirthdate(), getSex(), getAuthority(), getNumber(), getExpirationDate(), getNationality(), getSelfiePicturePath(), realmGet$nationalId(), realmGet$verified(), realmGet$submitted(), realmGet$updatedAt());
    }

    /**
     * Needs both dates, nationality, authority and a UUID-shaped uuid. The caller's Calendar is
     * reused for all six date fields, and the selfie is decoded with the arguments 360 and 640.
     */
    public com.dorlatro.mpc.sdk.core.Passport toMpcPassport(Calendar c) {
        return new com.dorlatro.mpc.sdk.core.Passport.Builder()
                .setUuid(UUID.fromString(getUuid()))
                .setGivenName(getGivenName())
                .setSurname(getSurname())
                .setExpirationDate(getExpirationYear(c), getExpirationMonth(c), getExpirationDay(c))
                .setBirthDate(getBirthYear(c), getBirthMonth(c), getBirthDay(c))
                .setSex(com.dorlatro.mpc.sdk.core.Types.Sex.fromIndex(getSex()))
                .setCitizenship(getNationality().getCode())
                .setDocumentNumber(getNumber())
                .setIssuingCountry(getAuthority().getCode())
                .setPicture(BitmapUtilKt.decodeScaledBitmap(getSelfiePicturePath(), 360, 640))
                .build();
    }

    /**
     * Carries the uuid, the two names and the nationality code, with the last constructor argument
     * always false; nationality must be set.
     */
    public DeclarationHistoryPassport toDeclarationHistoryPassport() {
        return new DeclarationHistoryPassport(getUuid(), getSurname(), getGivenName(), getNationality().getCode(), false);
    }

    /**
     * The realmGet$/realmSet$ pairs from here on are the only direct reads and writes of the
     * fields, so a managed proxy overriding them redirects every accessor above to the database.
     */
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$sex(int sex) {
        this.sex = sex;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$authority(CountryCode authority) {
        this.authority = authority;
    }

    @Override
    public void realmSet$verified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$surname(String surname) {
        this.surname = surname;
    }

    @Override
    public void realmSet$birthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public void realmSet$nationality(CountryCode nationality) {
        this.nationality = nationality;
    }

    @Override
    public void realmSet$submitted(boolean submitted) {
        this.submitted = submitted;
    }

    @Override
    public void realmSet$givenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void realmSet$expirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String realmGet$surname() {
        return surname;
    }

    @Override
    public void realmSet$selfiePicturePath(String selfiePicturePath) {
        this.selfiePicturePath = selfiePicturePath;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$nationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    @Override
    public Date realmGet$birthdate() {
        return birthdate;
    }

    @Override
    public int realmGet$sex() {
        return sex;
    }

    @Override
    public CountryCode realmGet$authority() {
        return authority;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public Date realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public CountryCode realmGet$nationality() {
        return nationality;
    }

    @Override
    public String realmGet$selfiePicturePath() {
        return selfiePicturePath;
    }

    @Override
    public String realmGet$nationalId() {
        return nationalId;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public boolean realmGet$verified() {
        return verified;
    }

    @Override
    public boolean realmGet$submitted() {
        return submitted;
    }
}
