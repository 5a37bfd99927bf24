/*
 * Converts Receipt objects to and from RECEIPT rows: bindValues copies sixteen getters into a
 * prepared statement, readEntity builds a Receipt from sixteen cursor columns, readKey reads just
 * the id, and getKey returns the entity's id. Each field is a boxed or reference type that is
 * checked for null before binding and after reading, so every column can hold NULL in both
 * directions.
 */
package us.melrinex.legacy.data.entity.v2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;

/**
 * DAO for table RECEIPT.
 */
public class ReceiptDao extends AbstractDao<Receipt, Long> {

    public static final String TABLENAME = "RECEIPT";

    @Override
    protected void bindValues(SQLiteStatement stmt, Receipt entity) {
        // Clearing first makes each skipped null field bind as NULL rather than reuse a value from
        // the statement's previous use.
        stmt.clearBindings();
 
        // Indices are ordinal plus one: id at 1, surname at 2, through selfiePicturePathSHA at 16.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String surname = entity.getSurname();
        if (surname != null) {
            stmt.bindString(2, surname);
        }
 
        // Receipt exposes the given name through getGivenNames; it goes to the GIVEN_NAME column.
        String givenName = entity.getGivenNames();
        if (givenName != null) {
            stmt.bindString(3, givenName);
        }
 
        // The three dates, birthdate, expirationDate and validUntil, are bound as getTime
        // milliseconds and read back with new Date(millis).
        java.util.Date birthdate = entity.getBirthdate();
        if (birthdate != null) {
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
 
        // A null externalId stays NULL, while 0 is stored as 0 and is not treated as missing.
        Long externalId = entity.getExternalId();
        if (externalId != null) {
            stmt.bindLong(9, externalId);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(10, qrcode);
        }
 
        java.util.Date validUntil = entity.getValidUntil();
        if (validUntil != null) {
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
            stmt.bindString(16, selfiePicturePathSHA);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Receipt readEntity(Cursor cursor, int offset) {
        // Argument order must match the Receipt constructor and the property ordinals; at offset
        // 0, qrcode is column 9 and selfiePicturePathSHA is column 15. Each column is
        // null-checked, so a NULL date stays null instead of becoming new Date(0).
        Receipt entity = new Receipt( //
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
    
    @Override
    public Long getKey(Receipt entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected ReceiptDao() {
        super(null, null);
    }
    
}
