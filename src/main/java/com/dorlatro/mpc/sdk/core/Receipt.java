package com.dorlatro.mpc.sdk.core;

import mpc.sdk.generated.core.model.AutoValue_Receipt;

import android.graphics.Bitmap;
import android.os.Parcelable;

import com.dorlatro.mpc.sdk.core.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Parcelable value type whose implementation and builder are the generated AutoValue_Receipt
 * classes.
 */
public abstract class Receipt implements Parcelable {

    public static Builder newBuilder() {
        return new AutoValue_Receipt.Builder();
    }

    public abstract String getDocumentNumber();

    public abstract String getIssuingCountry();

    public abstract String getCitizenship();

    public abstract String getGivenName();

    public abstract String getSurname();

    public abstract Calendar getBirthDate();

    public abstract Calendar getExpirationDate();

    public abstract String getSex();

    public abstract String getUuid();

    public abstract String getReference();

    public abstract Calendar getArrivalDate();

    public abstract Bitmap getPicture();

    public abstract ClassOfAdmission getClassOfAdmission();

    public abstract String getNotes();

    public static abstract class Builder {

        public abstract Builder setDocumentNumber(String documentNumber);

        public abstract Builder setIssuingCountry(String issuingCountry);

        public abstract Builder setCitizenship(String citizenship);

        public abstract Builder setGivenName(String givenName);

        public abstract Builder setSurname(String surname);

        /**
         * The Date overloads convert to a UTC Calendar and delegate to the Calendar setter.
         * Subclasses only implement the Calendar variants.
         */
        public Builder setBirthDate(Date birthDate) {
            return setBirthDate(DateUtil.toUtcCalendar(birthDate));
        }

        public abstract Builder setBirthDate(Calendar birthDate);

        public Builder setExpirationDate(Date expirationDate) {
            return setExpirationDate(DateUtil.toUtcCalendar(expirationDate));
        }

        public abstract Builder setExpirationDate(Calendar expirationDate);

        public abstract Builder setSex(String sex);

        public abstract Builder setUuid(String uuid);

        public abstract Builder setReference(String reference);

        public Builder setArrivalDate(Date arrivalDate) {
            return setArrivalDate(DateUtil.toUtcCalendar(arrivalDate));
        }

        public abstract Builder setArrivalDate(Calendar arrivalDate);

        public abstract Builder setPicture(Bitmap picture);

        public abstract Builder setClassOfAdmission(ClassOfAdmission classOfAdmission);

        public abstract Builder setNotes(String notes);

        /**
         * Assembles the Receipt from the values given to the setters above.
         */
        public abstract Receipt build();
    }
}
