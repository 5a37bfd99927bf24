/*
 * Lists the column metadata for the Receipt table as greenDAO Property constants: position, Java
 * type, property name, primary-key flag and SQL column name. Positions run 0 to 15 and equal the
 * cursor offsets that ReceiptDao.readEntity uses. The slots in its bindValues are one higher.
 */
package us.melrinex.legacy.data.entity;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of entity Receipt.
*/
public class ReceiptDao$Properties {
        /**
         * id is the only primary key and maps to _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property surname = new Property(1, String.class, "surname", false, "SURNAME");
        public final static Property givenName = new Property(2, String.class, "givenName", false, "GIVEN_NAME");
        public final static Property birthdate = new Property(3, Date.class, "birthdate", false, "BIRTHDATE");
        public final static Property citizenshipCode = new Property(4, String.class, "citizenshipCode", false, "CITIZENSHIP_CODE");
        public final static Property issueCountryCode = new Property(5, String.class, "issueCountryCode", false, "ISSUE_COUNTRY_CODE");
        public final static Property number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property expirationDate = new Property(7, Date.class, "expirationDate", false, "EXPIRATION_DATE");
        /**
         * externalId is a nullable Long stored in its own INTEGER column, separate from the _id
         * primary key.
         */
        public final static Property externalId = new Property(8, Long.class, "externalId", false, "EXTERNAL_ID");
        public final static Property qrcode = new Property(9, String.class, "qrcode", false, "QRCODE");
        /**
         * The three Date properties (birthdate, expirationDate, validUntil) are stored by
         * ReceiptDao as INTEGER epoch milliseconds.
         */
        public final static Property validUntil = new Property(10, Date.class, "validUntil", false, "VALID_UNTIL");
        public final static Property validUntilText = new Property(11, String.class, "validUntilText", false, "VALID_UNTIL_TEXT");
        public final static Property qrcodePicturePath = new Property(12, String.class, "qrcodePicturePath", false, "QRCODE_PICTURE_PATH");
        public final static Property qrcodePicturePathSHA = new Property(13, String.class, "qrcodePicturePathSHA", false, "QRCODE_PICTURE_PATH_SHA");
        public final static Property selfiePicturePath = new Property(14, String.class, "selfiePicturePath", false, "SELFIE_PICTURE_PATH");
        /**
         * No property here is primitive, so every RECEIPT column is nullable.
         */
        public final static Property selfiePicturePathSHA = new Property(15, String.class, "selfiePicturePathSHA", false, "SELFIE_PICTURE_PATH_SHA");
    }
