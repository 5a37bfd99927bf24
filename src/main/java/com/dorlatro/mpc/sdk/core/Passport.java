/*
 * Holds one traveller's passport data and builds it only through a validating Builder. Each
 * Builder setter checks its input, normalizes some of it, and stores it in a public field. build()
 * copies those fields into the final fields of Passport and turns the Types.Sex value into its
 * one-letter code. The setters can be called in any order, but setSex must come before build().
 * Fields whose setters were never called reach Passport as null.
 */
package com.dorlatro.mpc.sdk.core;

import android.graphics.Bitmap;

import com.dorlatro.mpc.sdk.core.util.DateUtil;
import com.dorlatro.mpc.sdk.core.util.PassportUtil;
import com.dorlatro.mpc.sdk.core.util.Strings;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

public final class Passport {

    public final String documentNumber;
    public final Calendar expirationDate;
    public final String issuingCountry;
    public final Calendar birthDate;
    public final String citizenship;
    public final String givenName;
    public final String surname;
    public final String sex;
    public final String uuid;

    /**
     * Unlike the other fields this one is neither final nor checked, so code that assigns it
     * directly skips the size and recycled checks in Builder.setPicture.
     */
    public Bitmap picture;

    public Passport(String documentNumber,
                    Calendar expirationDate,
                    String issuingCountry,
                    Calendar birthDate,
                    String citizenship,
                    String givenName,
                    String surname,
                    String sex,
                    String uuid,
                    Bitmap picture) {
        // Stores the arguments as they are, without copying or validating them, so the Calendar
        // objects are the same mutable instances the Builder created.
        this.documentNumber = documentNumber;
        this.expirationDate = expirationDate;
        this.issuingCountry = issuingCountry;
        this.birthDate = birthDate;
        this.citizenship = citizenship;
        this.givenName = givenName;
        this.surname = surname;
        this.sex = sex;
        this.uuid = uuid;
        this.picture = picture;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    /**
     * Calendar.getTime() returns a new Date on each call. If the builder never set this date, the
     * field is null and the call throws NullPointerException. getBirthDate behaves the same way.
     */
    public Date getExpirationDate() {
        return expirationDate.getTime();
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public Date getBirthDate() {
        return birthDate.getTime();
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getSurname() {
        return surname;
    }

    public String getSex() {
        return sex;
    }

    public String getUuid() {
        return uuid;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public static class Builder {

        /**
         * Names may contain only ASCII letters, whitespace, dots and hyphens, at least one of
         * them. For example "Anne-Marie St. Clair" matches, while "O'Brien" fails on the
         * apostrophe and accented letters fail as well.
         */
        public static final Pattern surnamePattern = Pattern.compile("^([A-Z]|[a-z]|\\s|\\.|-)+$");
        public static final Pattern givenNamePattern = Pattern.compile("^([A-Z]|[a-z]|\\s|\\.|-)+$");
        /**
         * matches() must consume the whole input even though there is no trailing $, so this
         * accepts 1 to 15 ASCII letters or digits. "AB1234567" passes; a 16-character or
         * hyphenated value fails.
         */
        public static final Pattern documentNumberPattern = Pattern.compile("^([A-Z]|[a-z]|[0-9]){1,15}");
        /**
         * Exactly three capital letters, so "ABC" passes and "abc" fails, because these setters do
         * not uppercase before matching.
         */
        public static final Pattern issuingCountryPattern = Pattern.compile("^[A-Z]{3}$");
        public static final Pattern citizenshipPattern = Pattern.compile("^[A-Z]{3}$");

        /**
         * These fields are public, and build() does not check them, so a value assigned here
         * directly skips the setter validation.
         */
        public String documentNumber;
        public Calendar expirationDate;
        public String issuingCountry;
        public String givenName;
        public String surname;
        public Calendar birthDate;
        public Types.Sex sex;
        public String citizenship;
        public String uuid;
        public Bitmap picture;

        public Builder setDocumentNumber(String documentNumber) {
            if (Strings.isEmpty(documentNumber)) {
                throw new IllegalArgumentException("Document number may not be empty.");
            }
            if (!documentNumberPattern.matcher(documentNumber).matches()) {
                throw new IllegalArgumentException("Document number format is invalid.  Actual value: " + documentNumber);
            }
            // Uppercasing uses the device's default locale, so the stored value can depend on it;
            // in a Turkish locale, for example, a lowercase i becomes a dotted capital I.
            this.documentNumber = documentNumber.toUpperCase(Locale.getDefault());
            return this;
        }

        /**
         * Each part is checked only against its own fixed range: year 2000 or later, month 1 to
         * 12, day 1 to 31. A call such as (2030, 6, 15) passes, and (1999, 6, 15) throws.
         */
        public Builder setExpirationDate(int year, /* 1-12 */ int month, /* 1-31 */  int day) {
            if (year <= 1999) {
                throw new IllegalArgumentException("ExpirationDate year must be >= 2000.  Actual value: " + year);
            }
            if (month <= 0 || month >= 13) {
                throw new IllegalArgumentException("ExpirationDate month must be in [1-12]. Actual value: " + month);
            }
            if (day <= 0 || day >= 32) {
                throw new IllegalArgumentException("ExpirationDate day must be in [1-31]. Actual value: " + day);
            }
            // The month goes to DateUtil.createUtcCalendar exactly as given, 1-based.
            this.expirationDate = DateUtil.createUtcCalendar(year, month, day);
            return this;
        }

        public Builder setIssuingCountry(String issuingCountry) {
            if (Strings.isEmpty(issuingCountry)) {
                throw new IllegalArgumentException("Issuing country code may not be empty.");
            }
            if (!issuingCountryPattern.matcher(issuingCountry).matches()) {
                throw new IllegalArgumentException("Issuing country code format is invalid.  Actual value: " + issuingCountry);
            }
            // Stored unchanged because the pattern already guarantees three capital letters.
            this.issuingCountry = issuingCountry;
            return this;
        }

        /**
         * The same range checks as the expiration date, except that the lowest accepted year is
         * 1900.
         */
        public Builder setBirthDate(int year, /* 1-12 */ int month, /* 1-31 */  int day) {
            if (year <= 1899) {
                throw new IllegalArgumentException("Birthdate year must be >= 1900. Actual value: " + year);
            }
            if (month <= 0 || month >= 13) {
                throw new IllegalArgumentException("Birthdate month must be in [1-12]. Actual value: " + month);
            }
            if (day <= 0 || day >= 32) {
                throw new IllegalArgumentException("Birthdate day must be in [1-31]. Actual value: " + day);
            }
            this.birthDate = DateUtil.createUtcCalendar(year, month, day);
            return this;
        }

        public Builder setCitizenship(String citizenship) {
            if (Strings.isEmpty(citizenship)) {
                throw new IllegalArgumentException("Citizenship code may not be empty.");
            }
            if (!citizenshipPattern.matcher(citizenship).matches()) {
                throw new IllegalArgumentException("Person citizenship format is invalid.  Actual value: " + citizenship);
            }
            this.citizenship = citizenship;
            return this;
        }

        public Builder setGivenName(String givenName) {
            if (Strings.isEmpty(givenName)) {
                throw new IllegalArgumentException("Person given name may not be empty.");
            }
            if (!givenNamePattern.matcher(givenName).matches()) {
                throw new IllegalArgumentException("Person given name may not contain special characters. Actual value: " + givenName);
            }
            // The raw input is validated before PassportUtil.normalizeName runs, so the pattern
            // applies to what the caller passed and not to the normalized result.
            this.givenName = PassportUtil.normalizeName(givenName).toUpperCase(Locale.getDefault());
            return this;
        }

        public Builder setSurname(String surname) {
            if (Strings.isEmpty(surname)) {
                throw new IllegalArgumentException("Person surname may not be empty.");
            }
            if (!surnamePattern.matcher(surname).matches()) {
                throw new IllegalArgumentException("Person surname may not contain special characters. Actual value: " + surname);
            }
            this.surname = PassportUtil.normalizeName(surname).toUpperCase(Locale.getDefault());
            return this;
        }

        public Builder setSex(Types.Sex sex) {
            Objects.requireNonNull(sex, "Sex may not be empty.");
            this.sex = sex;
            return this;
        }

        public Builder setUuid(UUID uuid) {
            // UUID.toString() gives the canonical hyphenated 36-character form, and that string is
            // what Passport stores.
            this.uuid = Objects.requireNonNull(uuid, "UUID may not be null.").toString();
            return this;
        }

        public Builder setPicture(Bitmap picture) {
            // A recycled Bitmap is rejected with the same NullPointerException as a null one.
            if (picture == null || picture.isRecycled()) {
                throw new NullPointerException("Person picture may not be null or recycled.");
            }
            // The limits are inclusive, so a 360×640 picture passes and a 361-pixel-wide one
            // throws. Width is checked before height.
            if (picture.getWidth() > 360) {
                throw new IllegalArgumentException("Person picture may not exceed 360 pixel in width.  Actual value: " + picture.getWidth());
            }
            if (picture.getHeight() > 640) {
                throw new IllegalArgumentException("Person picture may not exceed 640 pixel in height. Actual value: " + picture.getHeight());
            }
            this.picture = picture;
            return this;
        }

        /**
         * Nothing is checked here. sex must already be set, or sex.getCode() throws
         * NullPointerException, and Sex values outside 0 to 2 make getCode throw
         * IllegalStateException.
         */
        public Passport build() {
            return new Passport(
                    documentNumber,
                    expirationDate,
                    issuingCountry,
                    birthDate,
                    citizenship,
                    givenName,
                    surname,
                    sex.getCode(),
                    uuid,
                    picture);
        }
    }
}
