/*
 * Maps Receipt entities to and from rows of the RECEIPT table. The AbstractDao overrides cast and
 * delegate: bindReceipt fills a statement from the entity's getters, readReceipt builds a Receipt
 * from sixteen cursor columns starting at an offset, readReceiptKey reads only the id, and
 * getReceiptKey takes it from an entity. Unlike PassportDao and TripDao it does not override
 * attachEntity and holds no session field.
 */
package us.melrinex.legacy.data.entity.v1;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;

import java.util.Date;

/**
 * DAO for table "RECEIPT".
 */
public class ReceiptDao extends AbstractDao {

    public static final String TABLENAME = "RECEIPT";

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readReceipt(cursor, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindReceipt(stmt, (Receipt) entity);
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readReceiptKey(cursor, offset);
    }

    @Override
    public Object getKey(Object entity) {
        return getReceiptKey((Receipt) entity);
    }

    protected void bindReceipt(SQLiteStatement stmt, Receipt entity) {
        // Clearing resets every parameter to NULL, so each field skipped below for being null is
        // stored as NULL rather than a value from an earlier binding.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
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

        Date birthdate = entity.getBirthdate();
        if (birthdate != null) {
            // birthdate, expirationDate and validUntil are written as epoch milliseconds via
            // getTime and rebuilt into Dates by readReceipt.
            stmt.bindLong(4, birthdate.getTime());
        }

        String citizenshipCode = entity.getCitizenshipCode();
        if (citizenshipCode != null) {
            // Country codes here are bound as strings, whereas PassportDao binds its codes as
            // integers.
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

        Date expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            stmt.bindLong(8, expirationDate.getTime());
        }

        Long externalId = entity.getExternalId();
        if (externalId != null) {
            // externalId is boxed, so it is bound only when present.
            stmt.bindLong(9, externalId);
        }

        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(10, qrcode);
        }

        Date validUntil = entity.getValidUntil();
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
            // Parameter 16 is the last; each index is one above the column's ordinal in
            // ReceiptDao$Properties, and every parameter is conditional, so a receipt with all
            // getters null binds nothing.
            stmt.bindString(16, selfiePicturePathSHA);
        }
    }

    public Long readReceiptKey(Cursor cursor, int offset) {
        // The id sits in the first column of the row slice; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Receipt readReceipt(Cursor cursor, int offset) {
        // All sixteen columns are null-checked, so any NULL becomes a null constructor argument;
        // the Date columns at offsets 3, 7 and 10 are rebuilt from milliseconds. With offset 2,
        // qrcode is read from column 11.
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

    public Long getReceiptKey(Receipt entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    protected ReceiptDao() {
        super(null, null);
    }

}
