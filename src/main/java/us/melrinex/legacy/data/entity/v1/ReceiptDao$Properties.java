/*
 * Describes the sixteen columns of the RECEIPT table for greenDAO: name, birthdate, citizenship
 * and issuing-country codes, number and expiry, an external id, a QR code with its validity date
 * and text, and paths with SHA columns for a QR picture and a selfie. Each ordinal is the cursor
 * offset ReceiptDao reads and, plus one, the statement index it binds.
 */
package us.melrinex.legacy.data.entity.v1;

import de.greenrobot.dao.Property;

import java.util.Date;

public class ReceiptDao$Properties {

    /**
     * Only primary-key property, stored in the "_id" column.
     */
    public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");

    public final static Property surnameProperty = new Property(1, String.class, "surname", false, "SURNAME");

    public final static Property givenNameProperty = new Property(2, String.class, "givenName", false, "GIVEN_NAME");

    public final static Property birthdateProperty = new Property(3, Date.class, "birthdate", false, "BIRTHDATE");

    /**
     * String-typed, whereas the code columns in PassportDao$Properties are Integer.
     */
    public final static Property citizenshipCodeProperty = new Property(4, String.class, "citizenshipCode", false,
        "CITIZENSHIP_CODE");

    public final static Property issueCountryCodeProperty = new Property(5, String.class, "issueCountryCode", false,
        "ISSUE_COUNTRY_CODE");

    public final static Property numberProperty = new Property(6, String.class, "number", false, "NUMBER");

    public final static Property expirationDateProperty = new Property(7, Date.class, "expirationDate", false,
        "EXPIRATION_DATE");

    /**
     * Boxed Long, so unlike tripId in PassportDao$Properties this column may be NULL.
     */
    public final static Property externalIdProperty = new Property(8, Long.class, "externalId", false, "EXTERNAL_ID");

    public final static Property qrcodeProperty = new Property(9, String.class, "qrcode", false, "QRCODE");

    /**
     * Date columns such as this one hold the epoch milliseconds written by ReceiptDao.bindReceipt.
     */
    public final static Property validUntilProperty = new Property(10, Date.class, "validUntil", false, "VALID_UNTIL");

    public final static Property validUntilTextProperty = new Property(11, String.class, "validUntilText", false,
        "VALID_UNTIL_TEXT");

    public final static Property qrcodePicturePathProperty = new Property(12, String.class, "qrcodePicturePath", false,
        "QRCODE_PICTURE_PATH");

    public final static Property qrcodePicturePathSHAProperty = new Property(13, String.class, "qrcodePicturePathSHA",
        false, "QRCODE_PICTURE_PATH_SHA");

    public final static Property selfiePicturePathProperty = new Property(14, String.class, "selfiePicturePath", false,
        "SELFIE_PICTURE_PATH");

    /**
     * Last ordinal, 15; ReceiptDao binds it at index 16 and reads it at offset+15.
     */
    public final static Property selfiePicturePathSHAProperty = new Property(15, String.class, "selfiePicturePathSHA",
        false, "SELFIE_PICTURE_PATH_SHA");
}
