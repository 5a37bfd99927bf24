/*
 * Maps Passport entities to and from rows of the PASSPORT table. The AbstractDao overrides only
 * cast the entity and delegate to typed helpers: one fills an insert or update statement, two
 * decode a cursor row from a given column offset, one pulls the id from an entity, and one
 * registers the entity and hands it the session. Column order in both directions follows the
 * ordinals in PassportDao$Properties.
 */
package us.melrinex.legacy.data.entity.v1;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;

import java.util.Date;

/**
 * DAO for table "PASSPORT".
 */
public class PassportDao extends AbstractDao {

    public static final String TABLENAME = "PASSPORT";

    private DaoSession daoSession;

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readPassport(cursor, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindPassport(stmt, (Passport) entity);
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readPassportKey(cursor, offset);
    }

    @Override
    protected void attachEntity(Object entity) {
        attachPassport((Passport) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getPassportKey((Passport) entity);
    }

    protected void bindPassport(SQLiteStatement stmt, Passport entity) {
        // Clearing first means every parameter skipped below for a null field ends up NULL rather
        // than keeping a value from an earlier binding of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL.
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
            // Dates are stored as epoch milliseconds from getTime; readPassport turns the long
            // back into a Date.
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

        Date expirationDate = entity.getExpirationDate();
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
        // tripId is primitive, so it is bound without a null check.
        stmt.bindLong(12, entity.getTripId());
    }

    protected void attachPassport(Passport mEntity) {
        // Base registration runs first, then the entity receives this DAO's session, which
        // Passport.attach turns into a PassportDao reference or null.
        super.attachEntity(mEntity);
        mEntity.attach(daoSession);
    }

    public Long readPassportKey(Cursor cursor, int offset) {
        // The key is the id at column offset+0; a NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Passport readPassport(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so a NULL comes back as a null field; only
        // tripId at offset+11 is read directly as a long. With offset 5, surname is read from
        // column 6 and tripId from column 16.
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
            cursor.getLong(offset + 11) // tripId
        );
        return entity;
    }

    public Long getPassportKey(Passport entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    protected PassportDao() {
        super(null, null);
    }

}
