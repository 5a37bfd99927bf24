/*
 * Maps Trip objects to and from rows of the TRIP table for greenDAO's AbstractDao. bindValues
 * writes the eight fields into slots 1 to 8, readEntity rebuilds a Trip from cursor columns offset
 * to offset + 7, and readKey reads only the _id column. attachEntity, reached through the c
 * override, calls the base class's c and then hands the session to the Trip. The Trip needs that
 * session so its airline and airport getters can look up related objects.
 */
package us.melrinex.legacy.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "TRIP".
*/
public class TripDao extends AbstractDao {

    public static final String TABLENAME = "TRIP";

    /**
     * Passed to each attached Trip. Without it, Trip.getAirline and getAirport throw when the
     * value is not cached.
     */
    private DaoSession daoSession;

    // Untyped library callbacks forward to the typed methods below.
    @Override
    public Object a(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Trip) entity);
    }

    @Override
    public Object b(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    protected void c(Object entity) {
        attachEntity((Trip) entity);
    }

    @Override
    public Object d(Object entity) {
        return getKey((Trip) entity);
    }

    public TripDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so an existing TRIP table is kept. false makes execSQL throw if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'TRIP' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ANSWER_1' INTEGER," + // 1: answer1
                "'ANSWER_2' INTEGER," + // 2: answer2
                "'ANSWER_3' INTEGER," + // 3: answer3
                "'ANSWER_4' INTEGER," + // 4: answer4
                "'ANSWER_PURPOSE_OF_TRAVEL' INTEGER," + // 5: answerPurposeOfTravel
                "'AIRLINE_ID' INTEGER NOT NULL ," + // 6: airlineId
                "'AIRPORT_ID' INTEGER NOT NULL );"); // 7: airportId
    }

    protected void bindValues(SQLiteStatement stmt, Trip entity) {
        // Clearing makes the slot of each null answer or null purpose code go in as NULL instead
        // of a previous value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean answer1 = entity.getAnswer1();
        if (answer1 != null) {
            // Booleans are stored as 1 or 0 in INTEGER columns. readEntity turns any non-zero
            // value back into true, so a stored 2 reads as true.
            stmt.bindLong(2, answer1 ? 1L: 0L);
        }
 
        Boolean answer2 = entity.getAnswer2();
        if (answer2 != null) {
            stmt.bindLong(3, answer2 ? 1L: 0L);
        }
 
        Boolean answer3 = entity.getAnswer3();
        if (answer3 != null) {
            stmt.bindLong(4, answer3 ? 1L: 0L);
        }
 
        Boolean answer4 = entity.getAnswer4();
        if (answer4 != null) {
            stmt.bindLong(5, answer4 ? 1L: 0L);
        }
 
        Integer answerPurposeOfTravel = entity.getAnswerPurposeOfTravel();
        if (answerPurposeOfTravel != null) {
            stmt.bindLong(6, answerPurposeOfTravel);
        }
        // Both ids are bound without a null check because they are primitive long; an id that was
        // never set is stored as 0.
        stmt.bindLong(7, entity.getAirlineId());
        stmt.bindLong(8, entity.getAirportId());
    }

    /**
     * The base class's c runs before attach hands over this DAO's session.
     */
    protected void attachEntity(Trip entity) {
        super.c(entity);
        entity.attach(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Trip readEntity(Cursor cursor, int offset) {
        // Column 0 relative to offset is the key. Answers 1 to 4 are read with getShort and
        // compared with 0, and a NULL stays null. Columns 6 and 7 are read directly as longs
        // because they are NOT NULL.
        Trip entity = new Trip(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // answer1
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // answer2
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // answer3
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // answer4
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // answerPurposeOfTravel
            cursor.getLong(offset + 6), // airlineId
            cursor.getLong(offset + 7) // airportId
        );
        return entity;
    }
    
    /**
     * Returns null both for a null entity and for one whose id is still null.
     */
    public Long getKey(Trip entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
