/*
 * Maps Passport objects to and from PASSPORT rows for the greenDAO base class. bindValues writes
 * an entity into a prepared statement, readEntity and readKey pull values back out of a cursor,
 * getKey reports the id, and attachEntity hands the DAO's session to each entity it tracks. Column
 * positions follow the property ordinals.
 */
package us.melrinex.legacy.data.entity.v2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;

/**
 * DAO for table PASSPORT.
 */
public class PassportDao extends AbstractDao<Passport, Long> {

    public static final String TABLENAME = "PASSPORT";

    /**
     * Session passed to each attached entity; Passport.setSession then caches its PassportDao from
     * it.
     */
    private DaoSession daoSession;

    @Override
    protected void bindValues(SQLiteStatement stmt, Passport entity) {
        // Clears earlier bindings so a null field in this entity binds as NULL instead of keeping
        // the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        // Bind index is ordinal plus one: id (ordinal 0) goes to 1, surname to 2, up to tripId at
        // 12. A null id is left unbound and so is written as NULL.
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
 
        java.util.Date birthdate = entity.getBirthdate();
        if (birthdate != null) {
            // Dates are stored as epoch milliseconds from getTime; readEntity rebuilds them with
            // new Date(millis), so a birthdate of 1000 ms round-trips as 1000.
            stmt.bindLong(4, birthdate.getTime());
        }
 
        Integer sex = entity.getSex();
        if (sex != null) {
            stmt.bindLong(5, sex);
        }
 
        Integer nationalityCode = entity.getNationalityCode();
        if (nationalityCode != null) {
            stmt.bindLong(6, nationalityCode);
        }
 
        Integer authorityCode = entity.getAuthorityCode();
        if (authorityCode != null) {
            stmt.bindLong(7, authorityCode);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(8, number);
        }
 
        java.util.Date expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            stmt.bindLong(9, expirationDate.getTime());
        }
 
        String selfiePicturePath = entity.getSelfiePicturePath();
        if (selfiePicturePath != null) {
            stmt.bindString(10, selfiePicturePath);
        }
 
        String selfiePicturePathSHA = entity.getSelfiePicturePathSHA();
        if (selfiePicturePathSHA != null) {
            stmt.bindString(11, selfiePicturePathSHA);
        }
        // tripId is primitive, so it is bound every time with no null check.
        stmt.bindLong(12, entity.getTripId());
    }

    @Override
    protected void attachEntity(Passport entity) {
        // The base class attaches first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Passport readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+11 in ordinal order, turning NULL into null for each
        // boxed field; with offset 3, id comes from column 3 and tripId from column 14. tripId is
        // read without a NULL check.
        Passport entity = new Passport( //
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
            cursor.getLong(offset + 11) // tripId
        );
        return entity;
    }
    
    @Override
    public Long getKey(Passport entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected PassportDao() {
        super(null, null);
    }
    
}
