/*
 * A Realm row storing one receipt's values as strings and dates, with no public setters, so its
 * fields are written only through the realmSet$ methods. toMpcReceipt copies them onto the SDK
 * receipt builder, where several names change on the way: issueDate becomes the valid-until text,
 * departureDate the valid-until date, placeOfIssue the QR guidance and flightNumber the QR code.
 * sex, referenceNumber and documentReference are stored but are not passed to the builder.
 */
package us.melrinex.data.model;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_ReceiptRealmProxyInterface;

import java.util.Date;

import us.melrinex.util.BitmapUtilKt;

public class Receipt extends RealmObject implements us_melrinex_data_model_ReceiptRealmProxyInterface {

    public Receipt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * An issuing country code kept as a plain string, not a CountryCode link as in Passport, and
     * passed to setIssuingCountry.
     */
    private String authority;
    private String uuid;
    private String number;
    private String surname;
    private String givenName;
    /**
     * Becomes the SDK receipt's QR code content.
     */
    private String flightNumber;
    private Date birthdate;
    private Date expirationDate;
    /**
     * A String here, unlike the int sex in Passport, and it is not passed to the SDK receipt.
     */
    private String sex;
    private String selfiePicturePath;
    /**
     * Passed to setValidUntil as the receipt's valid-until date.
     */
    private Date departureDate;
    /**
     * Passed to setQrGuidance.
     */
    private String placeOfIssue;
    private String referenceNumber;
    /**
     * Passed to setCitizenship.
     */
    private String countryCode;
    private String documentReference;
    /**
     * Turned into the SDK enum by ClassOfAdmission.fromCode when the receipt is built.
     */
    private String classOfAdmission;
    /**
     * Stored as text rather than a Date and passed to setValidUntilText.
     */
    private String issueDate;

    /**
     * The only public getter on Receipt, exposing the path that toMpcReceipt decodes.
     */
    public String getSelfiePicturePath() {
        return realmGet$selfiePicturePath();
    }

    /**
     * Reads the fields straight through realmGet$ with no null checks, and decodes the selfie with
     * 360 and 640, the same arguments Passport uses.
     */
    public com.dorlatro.mpc.sdk.core.Receipt toMpcReceipt() {
        return com.dorlatro.mpc.sdk.core.Receipt.newBuilder()
                .setDocumentNumber(realmGet$number())
                .setCitizenship(realmGet$countryCode())
                .setSurname(realmGet$surname())
                .setUuid(realmGet$uuid())
                .setExpirationDate(realmGet$expirationDate())
                .setBirthDate(realmGet$birthdate())
                .setGivenName(realmGet$givenName())
                .setValidUntilText(realmGet$issueDate())
                .setValidUntil(realmGet$departureDate())
                .setQrGuidance(realmGet$placeOfIssue())
                .setIssuingCountry(realmGet$authority())
                .setQrCode(realmGet$flightNumber())
                .setPicture(BitmapUtilKt.decodeScaledBitmap(realmGet$selfiePicturePath(), 360, 640))
                .setClassOfAdmission(ClassOfAdmission.fromCode(realmGet$classOfAdmission()))
                .build();
    }

    /**
     * As in the other models, the realmGet$/realmSet$ pairs from here on are the only direct reads
     * and writes of the fields.
     */
    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void realmSet$birthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public String realmGet$surname() {
        return surname;
    }

    @Override
    public void realmSet$surname(String surname) {
        this.surname = surname;
    }

    @Override
    public void realmSet$expirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public void realmSet$givenName(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void realmSet$departureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    @Override
    public void realmSet$issueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    @Override
    public Date realmGet$birthdate() {
        return birthdate;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public String realmGet$issueDate() {
        return issueDate;
    }

    @Override
    public void realmSet$authority(String authority) {
        this.authority = authority;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public void realmSet$flightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    @Override
    public Date realmGet$expirationDate() {
        return expirationDate;
    }

    @Override
    public void realmSet$placeOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$selfiePicturePath(String selfiePicturePath) {
        this.selfiePicturePath = selfiePicturePath;
    }

    @Override
    public Date realmGet$departureDate() {
        return departureDate;
    }

    @Override
    public void realmSet$sex(String sex) {
        this.sex = sex;
    }

    @Override
    public String realmGet$authority() {
        return authority;
    }

    @Override
    public void realmSet$referenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public String realmGet$flightNumber() {
        return flightNumber;
    }

    @Override
    public void realmSet$documentReference(String documentReference) {
        this.documentReference = documentReference;
    }

    @Override
    public String realmGet$placeOfIssue() {
        return placeOfIssue;
    }

    @Override
    public void realmSet$classOfAdmission(String classOfAdmission) {
        this.classOfAdmission = classOfAdmission;
    }

    @Override
    public String realmGet$selfiePicturePath() {
        return selfiePicturePath;
    }

    @Override
    public String realmGet$sex() {
        return sex;
    }

    @Override
    public String realmGet$referenceNumber() {
        return referenceNumber;
    }

    @Override
    public String realmGet$documentReference() {
        return documentReference;
    }

    @Override
    public String realmGet$classOfAdmission() {
        return classOfAdmission;
    }

}
