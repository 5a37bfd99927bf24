/*
 * Describes the sixteen RECEIPT columns, ordinals 0 to 15, each as a Property with ordinal, Java
 * type, field name, primary-key flag and column name. ReceiptDao binds at ordinal plus one and
 * reads at offset plus ordinal in this same order, so the three must change together.
 */
package us.melrinex.legacy.data.entity.v2;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Receipt.
 */
public class ReceiptDao$Properties {
        /**
         * id is the single primary key and maps to the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property surname = new Property(1, String.class, "surname", false, "SURNAME");
        public final static Property givenName = new Property(2, String.class, "givenName", false, "GIVEN_NAME");
        public final static Property birthdate = new Property(3, java.util.Date.class, "birthdate", false, "BIRTHDATE");
        /**
         * Citizenship and issue country are String columns here, whereas the passport table keeps
         * its codes as Integer.
         */
        public final static Property citizenshipCode = new Property(4, String.class, "citizenshipCode", false, "CITIZENSHIP_CODE");
        public final static Property issueCountryCode = new Property(5, String.class, "issueCountryCode", false, "ISSUE_COUNTRY_CODE");
        public final static Property number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property expirationDate = new Property(7, java.util.Date.class, "expirationDate", false, "EXPIRATION_DATE");
        /**
         * externalId is a boxed Long, so the column may be NULL.
         */
        public final static Property externalId = new Property(8, Long.class, "externalId", false, "EXTERNAL_ID");
        public final static Property qrcode = new Property(9, String.class, "qrcode", false, "QRCODE");
        /**
         * validUntil is a Date stored as milliseconds; validUntilText is a separate string column
         * alongside it.
         */
        public final static Property validUntil = new Property(10, java.util.Date.class, "validUntil", false, "VALID_UNTIL");
        public final static Property validUntilText = new Property(11, String.class, "validUntilText", false, "VALID_UNTIL_TEXT");
        public final static Property qrcodePicturePath = new Property(12, String.class, "qrcodePicturePath", false, "QRCODE_PICTURE_PATH");
        public final static Property qrcodePicturePathSHA = new Property(13, String.class, "qrcodePicturePathSHA", false, "QRCODE_PICTURE_PATH_SHA");
        public final static Property selfiePicturePath = new Property(14, String.class, "selfiePicturePath", false, "SELFIE_PICTURE_PATH");
        public final static Property selfiePicturePathSHA = new Property(15, String.class, "selfiePicturePathSHA", false, "SELFIE_PICTURE_PATH_SHA");
    }
