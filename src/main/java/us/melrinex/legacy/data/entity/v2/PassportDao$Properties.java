/*
 * Describes each PASSPORT column for queries: every Property pairs an ordinal, Java type, field
 * name, primary-key flag and column name. The ordinals run 0 to 11 in the same order PassportDao
 * binds and reads columns, so adding or moving one means updating both.
 */
package us.melrinex.legacy.data.entity.v2;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Passport.
 */
public class PassportDao$Properties {
        /**
         * id is the single primary key and is stored in the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property surname = new Property(1, String.class, "surname", false, "SURNAME");
        public final static Property givenName = new Property(2, String.class, "givenName", false, "GIVEN_NAME");
        public final static Property birthdate = new Property(3, java.util.Date.class, "birthdate", false, "BIRTHDATE");
        public final static Property sex = new Property(4, Integer.class, "sex", false, "SEX");
        public final static Property nationalityCode = new Property(5, Integer.class, "nationalityCode", false, "NATIONALITY_CODE");
        public final static Property authorityCode = new Property(6, Integer.class, "authorityCode", false, "AUTHORITY_CODE");
        public final static Property number = new Property(7, String.class, "number", false, "NUMBER");
        public final static Property expirationDate = new Property(8, java.util.Date.class, "expirationDate", false, "EXPIRATION_DATE");
        public final static Property selfiePicturePath = new Property(9, String.class, "selfiePicturePath", false, "SELFIE_PICTURE_PATH");
        public final static Property selfiePicturePathSHA = new Property(10, String.class, "selfiePicturePathSHA", false, "SELFIE_PICTURE_PATH_SHA");
        /**
         * tripId uses primitive long.class, matching the non-null field in Passport.
         */
        public final static Property tripId = new Property(11, long.class, "tripId", false, "TRIP_ID");
    }
