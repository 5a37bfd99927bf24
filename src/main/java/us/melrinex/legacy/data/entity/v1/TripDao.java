/*
 * Maps Trip entities to and from rows of the TRIP table. The AbstractDao overrides cast and
 * delegate to typed helpers that bind a statement, decode a cursor row from an offset, read or
 * extract the id, and attach the entity with this DAO's session. Booleans are stored as integers,
 * and column order follows TripDao$Properties.
 */
package us.melrinex.legacy.data.entity.v1;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;

/**
 * DAO for table "TRIP".
 */
public class TripDao extends AbstractDao {

    public static final String TABLENAME = "TRIP";

    private DaoSession daoSession;

    @Override
    public Object readEntity(Cursor cursor, int offset) {
        return readTrip(cursor, offset);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindTrip(stmt, (Trip) entity);
    }

    @Override
    public Object readKey(Cursor cursor, int offset) {
        return readTripKey(cursor, offset);
    }

    @Override
    protected void attachEntity(Object entity) {
        attachTrip((Trip) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getTripKey((Trip) entity);
    }

    protected void bindTrip(SQLiteStatement stmt, Trip entity) {
        // Clearing makes each parameter skipped for a null field NULL instead of a leftover value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean answer1 = entity.getAnswer1();
        if (answer1 != null) {
            // Booleans become 1 or 0; readTrip maps any nonzero value back to true, so a stored 2
            // also reads as true.
            stmt.bindLong(2, answer1 ? 1L : 0L);
        }

        Boolean answer2 = entity.getAnswer2();
        if (answer2 != null) {
            stmt.bindLong(3, answer2 ? 1L : 0L);
        }

        Boolean answer3 = entity.getAnswer3();
        if (answer3 != null) {
            stmt.bindLong(4, answer3 ? 1L : 0L);
        }

        Boolean answer4 = entity.getAnswer4();
        if (answer4 != null) {
            stmt.bindLong(5, answer4 ? 1L : 0L);
        }

        Integer answerPurposeOfTravel = entity.getAnswerPurposeOfTravel();
        if (answerPurposeOfTravel != null) {
            stmt.bindLong(6, answerPurposeOfTravel);
        }
        // Airline and airport ids are primitive and always bound; an unset id is written as 0.
        stmt.bindLong(7, entity.getAirlineId());
        stmt.bindLong(8, entity.getAirportId());
    }

    protected void attachTrip(Trip mEntity) {
        // Base registration first, then the session is handed over so Trip.attach can fetch its
        // TripDao.
        super.attachEntity(mEntity);
        mEntity.attach(daoSession);
    }

    public Long readTripKey(Cursor cursor, int offset) {
        // The key is the id at column offset+0; a NULL id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Trip readTrip(Cursor cursor, int offset) {
        // Only nullable columns are null-checked; airlineId and airportId at offsets 6 and 7 are
        // read directly as longs, and getShort(...) != 0 turns 1 into true and 0 into false.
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

    public Long getTripKey(Trip entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    protected TripDao() {
        super(null, null);
    }

}
