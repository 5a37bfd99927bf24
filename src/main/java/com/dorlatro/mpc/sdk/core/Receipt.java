/*
 * Defines the read-only shape of a Parcelable receipt and the builder contract used to fill it in.
 * newBuilder hands out the concrete ReceiptValue.ReceiptBuilder, so callers only ever see these
 * abstract types. Date-based setters convert to UTC Calendars and delegate to their Calendar
 * overloads, so an implementation only needs to supply the Calendar versions.
 */
package com.dorlatro.mpc.sdk.core;

import app.receipt.ReceiptValue;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

public abstract class Receipt implements Parcelable {

    /**
     * Each call returns a new builder, so separate receipts never share builder state.
     */
    public static Builder newBuilder() {
        return new ReceiptValue.ReceiptBuilder();
    }

    public abstract String getDocumentNumber();

    public abstract String getIssuingCountry();

    public abstract String getCitizenship();

    public abstract String getGivenName();

    public abstract String getSurname();

    public abstract Calendar getBirthDate();

    public abstract Calendar getExpirationDate();

    public abstract String getQrCode();

    public abstract String getUuid();

    public abstract String getQrGuidance();

    public abstract Calendar getValidUntil();

    public abstract Bitmap getPicture();

    public abstract ClassOfAdmission getClassOfAdmission();

    public abstract String getValidUntilText();

    public static abstract class Builder {

        public abstract Builder setDocumentNumber(String documentNumber);

        public abstract Builder setIssuingCountry(String issuingCountry);

        public abstract Builder setCitizenship(String citizenship);

        public abstract Builder setGivenName(String givenName);

        public abstract Builder setSurname(String surname);

        /**
         * DateUtil.toUtcCalendar converts the Date, and the abstract Calendar overload stores it.
         * The expiration and validUntil Date setters below follow the same pattern.
         */
        public Builder setBirthDate(Date birthDate) {
            return setBirthDate(DateUtil.toUtcCalendar(birthDate));
        }

        public abstract Builder setBirthDate(Calendar birthDate);

        public Builder setExpirationDate(Date expirationDate) {
            return setExpirationDate(DateUtil.toUtcCalendar(expirationDate));
        }

        public abstract Builder setExpirationDate(Calendar expirationDate);

        public abstract Builder setQrCode(String qrCode);

        public abstract Builder setUuid(String uuid);

        public abstract Builder setQrGuidance(String qrGuidance);

        public Builder setValidUntil(Date validUntil) {
            return setValidUntil(DateUtil.toUtcCalendar(validUntil));
        }

        public abstract Builder setValidUntil(Calendar validUntil);

        public abstract Builder setPicture(Bitmap picture);

        public abstract Builder setClassOfAdmission(ClassOfAdmission classOfAdmission);

        public abstract Builder setValidUntilText(String validUntilText);

        public abstract Receipt build();
    }
}
