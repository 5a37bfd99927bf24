/*
 * Describes the twelve columns of the PASSPORT table for greenDAO; each Property gives an ordinal,
 * Java type, field name, primary-key flag and column name. The ordinal is the cursor offset
 * PassportDao reads and one less than the statement index it binds, so expirationDate (ordinal 8)
 * is read at offset+8 and bound at index 9.
 */
package us.melrinex.legacy.data.entity.v1;

import de.greenrobot.dao.Property;

import java.util.Date;

public class PassportDao$Properties {

    /**
     * Only property flagged as primary key, stored in the "_id" column.
     */
    public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");

    public final static Property surnameProperty = new Property(1, String.class, "surname", false, "SURNAME");

    public final static Property givenNameProperty = new Property(2, String.class, "givenName", false, "GIVEN_NAME");

    public final static Property birthdateProperty = new Property(3, Date.class, "birthdate", false, "BIRTHDATE");

    public final static Property sexProperty = new Property(4, Integer.class, "sex", false, "SEX");

    public final static Property nationalityCodeProperty = new Property(5, Integer.class, "nationalityCode", false,
        "NATIONALITY_CODE");

    public final static Property authorityCodeProperty = new Property(6, Integer.class, "authorityCode", false,
        "AUTHORITY_CODE");

    public final static Property numberProperty = new Property(7, String.class, "number", false, "NUMBER");

    public final static Property expirationDateProperty = new Property(8, Date.class, "expirationDate", false,
        "EXPIRATION_DATE");

    public final static Property selfiePicturePathProperty = new Property(9, String.class, "selfiePicturePath", false,
        "SELFIE_PICTURE_PATH");

    public final static Property selfiePicturePathSHAProperty = new Property(10, String.class, "selfiePicturePathSHA",
        false, "SELFIE_PICTURE_PATH_SHA");

    /**
     * Declared as primitive long, matching the non-boxed tripId field in Passport.
     */
    public final static Property tripIdProperty = new Property(11, long.class, "tripId", false, "TRIP_ID");
}
