/*
 * Declares the column metadata for the Passport table as greenDAO Property constants. Each
 * constant gives a position, a Java type, a property name, a primary-key flag and the SQL column
 * name. The position equals the cursor offset that PassportDao.readEntity reads, and is one less
 * than the statement slot its bindValues fills.
 */
package us.melrinex.legacy.data.entity;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of entity Passport.
*/
public class PassportDao$Properties {
        /**
         * Only id is flagged as primary key, and it maps to the _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property surname = new Property(1, String.class, "surname", false, "SURNAME");
        public final static Property givenName = new Property(2, String.class, "givenName", false, "GIVEN_NAME");
        public final static Property birthdate = new Property(3, Date.class, "birthdate", false, "BIRTHDATE");
        public final static Property sex = new Property(4, Integer.class, "sex", false, "SEX");
        public final static Property nationalityCode = new Property(5, Integer.class, "nationalityCode", false, "NATIONALITY_CODE");
        public final static Property authorityCode = new Property(6, Integer.class, "authorityCode", false, "AUTHORITY_CODE");
        public final static Property number = new Property(7, String.class, "number", false, "NUMBER");
        public final static Property expirationDate = new Property(8, Date.class, "expirationDate", false, "EXPIRATION_DATE");
        public final static Property selfiePicturePath = new Property(9, String.class, "selfiePicturePath", false, "SELFIE_PICTURE_PATH");
        public final static Property selfiePicturePathSHA = new Property(10, String.class, "selfiePicturePathSHA", false, "SELFIE_PICTURE_PATH_SHA");
        public final static Property uuid = new Property(11, String.class, "uuid", false, "UUID");
        /**
         * tripId uses primitive long to match the NOT NULL TRIP_ID column. Every other property
         * uses a reference type and may be null.
         */
        public final static Property tripId = new Property(12, long.class, "tripId", false, "TRIP_ID");
    }
