/*
 * Converts Receipt objects to and from rows of the RECEIPT table for greenDAO's AbstractDao.
 * bindValues writes all sixteen fields into statement slots 1 to 16. readEntity rebuilds a Receipt
 * from cursor columns offset to offset + 15 in the same order, and readKey reads only the _id
 * column. Unlike the Passport and Trip DAOs, it overrides no c callback and keeps no session, so
 * loaded receipts are not given a DaoSession here. Every column is nullable, and each bind and
 * read checks for null.
 */
package us.melrinex.legacy.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "RECEIPT".
*/
public class ReceiptDao extends AbstractDao {

    /**
     * Must equal the table name in createTable's SQL.
     */
    public static final String TABLENAME = "RECEIPT";

    // Untyped library callbacks forward to the typed methods below.
    @Override
    public Object a(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Receipt) entity);
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Object entity) {
        return getKey((Receipt) entity);
    }

    /**
     * The session goes only to the superclass; this class keeps no reference to it.
     */
    public ReceiptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so an existing RECEIPT table is left as is. false makes execSQL
        // throw if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used by readEntity and bindValues. Adding a column
        // in the middle would shift every later offset and slot.
        db.execSQL("CREATE TABLE " + constraint + "'RECEIPT' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'SURNAME' TEXT," + // 1: surname
                "'GIVEN_NAME' TEXT," + // 2: givenName
                "'BIRTHDATE' INTEGER," + // 3: birthdate
                "'CITIZENSHIP_CODE' TEXT," + // 4: citizenshipCode
                "'ISSUE_COUNTRY_CODE' TEXT," + // 5: issueCountryCode
                "'NUMBER' TEXT," + // 6: number
                "'EXPIRATION_DATE' INTEGER," + // 7: expirationDate
                "'EXTERNAL_ID' INTEGER," + // 8: externalId
                "'QRCODE' TEXT," + // 9: qrcode
                "'VALID_UNTIL' INTEGER," + // 10: validUntil
                "'VALID_UNTIL_TEXT' TEXT," + // 11: validUntilText
                "'QRCODE_PICTURE_PATH' TEXT," + // 12: qrcodePicturePath
                "'QRCODE_PICTURE_PATH_SHA' TEXT," + // 13: qrcodePicturePathSHA
                "'SELFIE_PICTURE_PATH' TEXT," + // 14: selfiePicturePath
                "'SELFIE_PICTURE_PATH_SHA' TEXT);"); // 15: selfiePicturePathSHA
    }

    protected void bindValues(SQLiteStatement stmt, Receipt entity) {
        // After clearing, unbound slots go in as NULL, which is how the null fields below become
        // NULL columns. Without it, a reused statement could keep a previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving slot 1 unbound for a new receipt lets SQLite choose the INTEGER PRIMARY KEY
            // value.
            stmt.bindLong(1, id);
        }
 
        String surname = entity.getSurname();
        if (surname != null) {
            stmt.bindString(2, surname);
        }
 
        String givenName = entity.getGivenNames();
        if (givenName != null) {
            stmt.bindString(3, givenName);
        }
 
        java.util.Date birthdate = entity.getBirthdate();
        if (birthdate != null) {
            // Dates go in as milliseconds since the epoch. For example, a Date whose getTime() is
            // 1000 is stored as 1000 and read back as the same instant.
            stmt.bindLong(4, birthdate.getTime());
        }
 
        String citizenshipCode = entity.getCitizenshipCode();
        if (citizenshipCode != null) {
            stmt.bindString(5, citizenshipCode);
        }
 
        String issueCountryCode = entity.getIssueCountryCode();
        if (issueCountryCode != null) {
            stmt.bindString(6, issueCountryCode);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        java.util.Date expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            stmt.bindLong(8, expirationDate.getTime());
        }
 
        Long externalId = entity.getExternalId();
        if (externalId != null) {
            // externalId is bound as a plain integer and has no link to _id in this class.
            stmt.bindLong(9, externalId);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            // The QR code text is stored exactly as the entity returns it; this DAO neither
            // encrypts nor decrypts it.
            stmt.bindString(10, qrcode);
        }
 
        java.util.Date validUntil = entity.getValidUntil();
        if (validUntil != null) {
            // validUntil and validUntilText are separate columns. The Date goes into slot 11 as
            // milliseconds, and the text goes into slot 12 unchanged.
            stmt.bindLong(11, validUntil.getTime());
        }
 
        String validUntilText = entity.getValidUntilText();
        if (validUntilText != null) {
            stmt.bindString(12, validUntilText);
        }
 
        String qrcodePicturePath = entity.getQrcodePicturePath();
        if (qrcodePicturePath != null) {
            stmt.bindString(13, qrcodePicturePath);
        }
 
        String qrcodePicturePathSHA = entity.getQrcodePicturePathSHA();
        if (qrcodePicturePathSHA != null) {
            stmt.bindString(14, qrcodePicturePathSHA);
        }
 
        String selfiePicturePath = entity.getSelfiePicturePath();
        if (selfiePicturePath != null) {
            stmt.bindString(15, selfiePicturePath);
        }
 
        String selfiePicturePathSHA = entity.getSelfiePicturePathSHA();
        if (selfiePicturePathSHA != null) {
            // The last slot is 16, one past the highest position 15, because statement parameters
            // count from 1.
            stmt.bindString(16, selfiePicturePathSHA);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Receipt readEntity(Cursor cursor, int offset) {
        // Each argument reads column offset + n for the property at position n. With offset 0,
        // qrcode is column 9 and validUntil is column 10, which is turned back into a Date from
        // its milliseconds. Every column is checked with isNull first, so a NULL stays null
        // instead of becoming 0 or an epoch-zero Date.
        Receipt entity = new Receipt(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // surname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // givenName
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // birthdate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // citizenshipCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // issueCountryCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // number
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // expirationDate
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // externalId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // qrcode
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // validUntil
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // validUntilText
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // qrcodePicturePath
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // qrcodePicturePathSHA
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // selfiePicturePath
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // selfiePicturePathSHA
        );
        return entity;
    }
    
    /**
     * Returns the entity's id, or null when the entity itself is null.
     */
    public Long getKey(Receipt entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
