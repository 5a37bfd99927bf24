package us.melrinex.data.model;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_ReceiptRealmProxyInterface;

import java.util.Date;

import us.melrinex.util.BitmapUtilKt;

/**
 * Unlike Passport, sex is stored as a String here, and issueDate is a String while the other dates
 * are Date.
 */
public class Receipt extends RealmObject implements us_melrinex_data_model_ReceiptRealmProxyInterface {

    public Receipt() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String authority;
    private String uuid;
    private String number;
    private String surname;
    private String givenName;
    private String flightNumber;
    private Date birthdate;
    private Date expirationDate;
    private String sex;
    private String selfiePicturePath;
    private Date departureDate;
    private String placeOfIssue;
    private String referenceNumber;
    private String countryCode;
    private String documentReference;
    private String classOfAdmission;
    private String issueDate;

    public String getSelfiePicturePath() {
        return o();
    }

    /**
     * sex, referenceNumber and documentReference are stored but not passed to the builder.
     * classOfAdmission is stored as a code and turned back into an enum through
     * ClassOfAdmission.fromCode. The selfie is decoded with the same 360 and 640 arguments as in
     * Passport.toMpcPassport.
     */
    public com.dorlatro.mpc.sdk.core.Receipt toMpcReceipt() {
        return com.dorlatro.mpc.sdk.core.Receipt.newBuilder()
                .setDocumentNumber(j())
                .setCitizenship(h())
                .setSurname(b())
                .setUuid(a())
                .setExpirationDate(i())
                .setBirthDate(e())
                .setGivenName(f())
                .setValidUntilText(g())
                .setValidUntil(k())
                .setQrGuidance(n())
                .setIssuingCountry(l())
                .setQrCode(m())
                .setPicture(BitmapUtilKt.decodeScaledBitmap(o(), 360, 640))
                .setClassOfAdmission(ClassOfAdmission.fromCode(s()))
                .build();
    }

    /**
     * Accessors are overloaded by parameter type, and the same letter can name different fields.
     * a(String) sets uuid while a(Date) sets birthdate. e() returns birthdate while e(String) sets
     * countryCode. The argument type decides which field a setter call changes.
     */
    @Override
    public String a() {
        return uuid;
    }

    @Override
    public void a(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void a(Date birthdate) {
        this.birthdate = birthdate;
    }

    @Override
    public String b() {
        return surname;
    }

    @Override
    public void b(String surname) {
        this.surname = surname;
    }

    @Override
    public void b(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public void c(String givenName) {
        this.givenName = givenName;
    }

    @Override
    public void c(Date departureDate) {
        this.departureDate = departureDate;
    }

    @Override
    public void d(String issueDate) {
        this.issueDate = issueDate;
    }

    @Override
    public Date e() {
        return birthdate;
    }

    @Override
    public void e(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String f() {
        return givenName;
    }

    @Override
    public void f(String number) {
        this.number = number;
    }

    @Override
    public String g() {
        return issueDate;
    }

    @Override
    public void g(String authority) {
        this.authority = authority;
    }

    @Override
    public String h() {
        return countryCode;
    }

    @Override
    public void h(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    @Override
    public Date i() {
        return expirationDate;
    }

    @Override
    public void i(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    @Override
    public String j() {
        return number;
    }

    @Override
    public void j(String selfiePicturePath) {
        this.selfiePicturePath = selfiePicturePath;
    }

    @Override
    public Date k() {
        return departureDate;
    }

    @Override
    public void k(String sex) {
        this.sex = sex;
    }

    @Override
    public String l() {
        return authority;
    }

    @Override
    public void l(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Override
    public String m() {
        return flightNumber;
    }

    @Override
    public void m(String documentReference) {
        this.documentReference = documentReference;
    }

    @Override
    public String n() {
        return placeOfIssue;
    }

    @Override
    public void n(String classOfAdmission) {
        this.classOfAdmission = classOfAdmission;
    }

    @Override
    public String o() {
        return selfiePicturePath;
    }

    @Override
    public String p() {
        return sex;
    }

    @Override
    public String q() {
        return referenceNumber;
    }

    @Override
    public String r() {
        return documentReference;
    }

    @Override
    public String s() {
        return classOfAdmission;
    }

}
