/*
 * Maps Trip objects to and from TRIP rows following the TripDao$Properties ordinals: bindValues
 * writes at ordinal plus one, readEntity reads at offset plus ordinal, readKey and getKey supply
 * the id, and attachEntity gives each tracked Trip this DAO's session.
 */
package us.melrinex.legacy.data.entity.v2;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;

/**
 * DAO for table TRIP.
 */
public class TripDao extends AbstractDao<Trip, Long> {

    public static final String TABLENAME = "TRIP";

    private DaoSession daoSession;

    @Override
    protected void bindValues(SQLiteStatement stmt, Trip entity) {
        // Clears old bindings so null answers bind as NULL rather than a value left from the
        // statement's last use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean answer1 = entity.getAnswer1();
        if (answer1 != null) {
            // Booleans are stored as 1 for true and 0 for false.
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
        // Both ids are primitive and bound on every write, at indices 7 and 8.
        stmt.bindLong(7, entity.getAirlineId());
        stmt.bindLong(8, entity.getAirportId());
    }

    @Override
    protected void attachEntity(Trip entity) {
        // The base attach runs first, then the entity gets the session and caches its TripDao.
        super.attachEntity(entity);
        entity.setSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Trip readEntity(Cursor cursor, int offset) {
        // Answers read back true for any nonzero value, so a stored 2 would also give true, while
        // NULL stays null. The ids at offset+6 and offset+7 are read without a NULL check.
        Trip entity = new Trip( //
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
    
    @Override
    public Long getKey(Trip entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected TripDao() {
        super(null, null);
    }
    
}
