/*
 * Realm copy of a core Passport. fromPassport copies its fields and stores the picture as JPEG
 * bytes from BitmapUtil.compressToJpeg. toPassport rebuilds a Passport, splitting the stored dates
 * into year, month and day through a caller's Calendar and decoding the photo with
 * BitmapUtil.decodeSampled. Each date helper sets the given Calendar's time, overwriting whatever
 * it held, and then reads one field back. Sex is kept as a one-letter code and turned into an
 * index for Types.Sex.
 */
package com.dorlatro.mpc.sdk.ui.realm.model;

import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.Types;
import com.dorlatro.mpc.sdk.ui.util.BitmapUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class MPCPassport extends RealmObject {

    /**
     * Primary key; toPassport parses it with UUID.fromString, so it must hold valid UUID text.
     */
    @PrimaryKey
    public String uuid;

    public String passportNumber;

    public Date dateOfBirth;

    public String issuingCountry;

    public Date expiryDate;

    public String nationality;

    public String givenName;

    public String surname;

    public String sex;

    /**
     * JPEG bytes produced by BitmapUtil.compressToJpeg in fromPassport.
     */
    public byte[] photo;

    /**
     * Returns an unmanaged object; RealmManager.savePassports copies it into the realm.
     */
    public static MPCPassport fromPassport(Passport passport) {
        MPCPassport mpcPassport = new MPCPassport();

        mpcPassport.setUuid(passport.getUuid());
        mpcPassport.setDateOfBirth(passport.getBirthDate());
        mpcPassport.setPassportNumber(passport.getDocumentNumber());
        mpcPassport.setGivenName(passport.getGivenName());
        mpcPassport.setSurname(passport.getSurname());
        mpcPassport.setSex(passport.getSex());
        mpcPassport.setNationality(passport.getCitizenship());
        mpcPassport.setIssuingCountry(passport.getIssuingCountry());
        mpcPassport.setExpiryDate(passport.getExpirationDate());
        byte[] compressedImage = BitmapUtil.compressToJpeg(passport.getPicture());
        mpcPassport.setPhoto(compressedImage);

        return mpcPassport;
    }

    /**
     * A null date of birth makes the calendar call throw, as it does in the other date helpers.
     */
    public int getBirthYear(Calendar calendar) {
        calendar.setTime(getDateOfBirth());
        return calendar.get(Calendar.YEAR);
    }

    public String getUuid() {
        return uuid;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }

    public int getBirthMonth(Calendar calendar) {
        calendar.setTime(getDateOfBirth());
        // Calendar months start at 0, so a March birth date reads 2 and is returned as 3.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public int getBirthDay(Calendar calendar) {
        calendar.setTime(getDateOfBirth());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setIssuingCountry(String issuingCountry) {
        this.issuingCountry = issuingCountry;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public int getExpiryYear(Calendar calendar) {
        calendar.setTime(getExpiryDate());
        return calendar.get(Calendar.YEAR);
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public int getExpiryMonth(Calendar calendar) {
        calendar.setTime(getExpiryDate());
        // Adds 1 for the same reason: a December expiry reads 11 and returns 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getNationality() {
        return nationality;
    }

    public int getExpiryDay(Calendar calendar) {
        calendar.setTime(getExpiryDate());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getGivenName() {
        return givenName;
    }

    /**
     * One calendar serves all six date reads; each helper resets its time first, so reading expiry
     * and birth fields in turn is consistent.
     */
    public Passport toPassport(Calendar calendar) {
        return new Passport.Builder()
                .setUuid(UUID.fromString(getUuid()))
                .setGivenName(getGivenName())
                .setSurname(getSurname())
                .setExpirationDate(getExpiryYear(calendar), getExpiryMonth(calendar), getExpiryDay(calendar))
                .setBirthDate(getBirthYear(calendar), getBirthMonth(calendar), getBirthDay(calendar))
                .setSex(Types.Sex.fromIndex(getSexCode()))
                .setCitizenship(getNationality())
                .setDocumentNumber(getPassportNumber())
                .setIssuingCountry(getIssuingCountry())
                .setPicture(BitmapUtil.decodeSampled(getPhoto(), 360, 640)).build();
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSurname() {
        return surname;
    }

    public String getSex() {
        return sex;
    }

    public byte[] getPhoto() {
        return photo;
    }

    /**
     * Maps "F" to 1, "M" to 0 and "U" to 2. Any other code, including lower case, throws
     * IllegalStateException, and a null sex makes the switch throw a NullPointerException.
     */
    public int getSexCode() {
        switch (getSex()) {
            case "F":
                return 1;
            case "M":
                return 0;
            case "U":
                return 2;
            default:
                throw new IllegalStateException("Unknown sex type for code " + getSex());
        }
    }
}
