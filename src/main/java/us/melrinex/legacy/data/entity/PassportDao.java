/*
 * Maps Passport objects to and from rows of the PASSPORT table for the greenDAO AbstractDao base
 * class. Writes go through bindValues, which fills a prepared statement slot by slot. Reads go
 * through readEntity and readKey, which take columns from a cursor starting at a given offset.
 * After first calling the base class's c, attachEntity hands the shared DaoSession to each entity.
 * The column order in createTable, the bind slots and the cursor offsets must stay in step.
 */
package us.melrinex.legacy.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PASSPORT".
*/
public class PassportDao extends AbstractDao {

    /**
     * Must equal the table name quoted in createTable's SQL.
     */
    public static final String TABLENAME = "PASSPORT";

    /**
     * Set once in the constructor so that attachEntity can pass it to each entity.
     */
    private DaoSession daoSession;

    // Untyped library callbacks forward to the typed methods below.
    @Override
    public Object a(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Passport) entity);
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    protected void c(Object entity) {
        attachEntity((Passport) entity);
    }

    @Override
    public Object d(Object entity) {
        return getKey((Passport) entity);
    }

    public PassportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS 'PASSPORT' (...), and
        // an existing table is left alone. With false, an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'PASSPORT' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'SURNAME' TEXT," + // 1: surname
                "'GIVEN_NAME' TEXT," + // 2: givenName
                "'BIRTHDATE' INTEGER," + // 3: birthdate
                "'SEX' INTEGER," + // 4: sex
                "'NATIONALITY_CODE' INTEGER," + // 5: nationalityCode
                "'AUTHORITY_CODE' INTEGER," + // 6: authorityCode
                "'NUMBER' TEXT," + // 7: number
                "'EXPIRATION_DATE' INTEGER," + // 8: expirationDate
                "'SELFIE_PICTURE_PATH' TEXT," + // 9: selfiePicturePath
                "'SELFIE_PICTURE_PATH_SHA' TEXT," + // 10: selfiePicturePathSHA
                "'UUID' TEXT," + // 11: uuid
                "'TRIP_ID' INTEGER NOT NULL );"); // 12: tripId
    }

    protected void bindValues(SQLiteStatement stmt, Passport entity) {
        // Without clearing, a slot skipped for a null field would keep whatever was bound before.
        // After clearing, it goes in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, which on an INTEGER PRIMARY KEY column lets SQLite pick
        // the rowid on insert.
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
 
        java.util.Date birthdate = entity.getBirthDate();
        if (birthdate != null) {
            // Dates are stored as epoch milliseconds from getTime(), and readEntity rebuilds them
            // with new Date(long). For example, 86400000 round-trips to one day after the epoch.
            stmt.bindLong(4, birthdate.getTime());
        }
 
        Integer sex = entity.getPages();
        if (sex != null) {
            stmt.bindLong(5, sex);
        }
 
        Integer nationalityCode = entity.getIssueYear();
        if (nationalityCode != null) {
            stmt.bindLong(6, nationalityCode);
        }
 
        Integer authorityCode = entity.getExpiryYear();
        if (authorityCode != null) {
            stmt.bindLong(7, authorityCode);
        }
 
        String number = entity.getNationality();
        if (number != null) {
            stmt.bindString(8, number);
        }
 
        java.util.Date expirationDate = entity.getExpiryDate();
        if (expirationDate != null) {
            stmt.bindLong(9, expirationDate.getTime());
        }
 
        String selfiePicturePath = entity.getDocumentNumber();
        if (selfiePicturePath != null) {
            stmt.bindString(10, selfiePicturePath);
        }
 
        String selfiePicturePathSHA = entity.getIssuingCountry();
        if (selfiePicturePathSHA != null) {
            stmt.bindString(11, selfiePicturePathSHA);
        }
 
        String uuid = entity.getSex();
        if (uuid != null) {
            stmt.bindString(12, uuid);
        }
        // Slot 13 is always bound, with no null check, so the NOT NULL TRIP_ID column is filled.
        stmt.bindLong(13, entity.getTripKey());
    }

    /**
     * Reached through the c override. It runs the superclass c before giving the entity this DAO's
     * session.
     */
    protected void attachEntity(Passport entity) {
        super.c(entity);
        entity.attachDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        // Checking isNull first keeps a NULL _id as null instead of whatever getLong returns for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Passport readEntity(Cursor cursor, int offset) {
        // Each column is read at offset + position. With offset 3, surname comes from cursor
        // column 4 and tripId from column 15. Nullable columns are tested with isNull first.
        // tripId is read directly because its column is NOT NULL.
        Passport entity = new Passport(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // surname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // givenName
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // birthdate
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // nationalityCode
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // authorityCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // number
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // expirationDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // selfiePicturePath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // selfiePicturePathSHA
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uuid
            cursor.getLong(offset + 12) // tripId
        );
        return entity;
    }
    
    /**
     * Yields null both for a null entity and for one whose id has not been set.
     */
    public Long getKey(Passport entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
