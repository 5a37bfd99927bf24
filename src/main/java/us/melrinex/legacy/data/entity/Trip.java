/*
 * Holds one row of the TRIP table: four nullable yes/no answers, a nullable purpose code, and two
 * required ids that point to an airline and an airport. TripDao builds it from a cursor and calls
 * attach with its session. getAirline and getAirport then look up the related objects through that
 * session. Each caches its result together with the id it was loaded for, and looks up again only
 * when the id field no longer matches.
 */
package us.melrinex.legacy.data.entity;

import de.greenrobot.dao.DaoException;

/**
 * Entity mapped to table "TRIP".
 */
public class Trip implements Identifier {

    private Long id;
    private Boolean answer1;
    private Boolean answer2;
    private Boolean answer3;
    private Boolean answer4;
    private Integer answerPurposeOfTravel;
    /**
     * Primitive ids back the NOT NULL AIRLINE_ID and AIRPORT_ID columns, so they cannot be null
     * and are 0 after the no-argument constructor.
     */
    private long airlineId;
    private long airportId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private transient TripDao myDao;

    private Airline airline;
    /**
     * The airlineId the cached airline was resolved for; null means no lookup has happened yet.
     */
    private Long cachedAirlineId;
    private Airport airport;
    private Long cachedAirportId;

    public Trip() {
    }

    public Trip(Long id, Boolean answer1, Boolean answer2, Boolean answer3, Boolean answer4, Integer answerPurposeOfTravel, long airlineId, long airportId) {
        this.id = id;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answerPurposeOfTravel = answerPurposeOfTravel;
        this.airlineId = airlineId;
        this.airportId = airportId;
    }

    /** Binds this entity to the given session. */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears both references, so a later relation lookup that is not cached
        // throws until attach is called again with a session.
        myDao = daoSession != null ? daoSession.getTripDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    public Boolean getAnswer1() {
        return answer1;
    }

    public Boolean getAnswer2() {
        return answer2;
    }

    public Boolean getAnswer3() {
        return answer3;
    }

    public Boolean getAnswer4() {
        return answer4;
    }

    public Integer getAnswerPurposeOfTravel() {
        return answerPurposeOfTravel;
    }

    public long getAirlineId() {
        return airlineId;
    }

    public long getAirportId() {
        return airportId;
    }

    /** To-one relationship, resolved on first access. */
    public Airline getAirline() {
        long __key = this.airlineId;
        // Looks up again when nothing is cached or airlineId has changed since the last lookup.
        // For example, a cached 5 with airlineId now 7 triggers a new lookup for 7.
        if (cachedAirlineId == null || !cachedAirlineId.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AirlineDao targetDao = daoSession.getAirlineDao();
            // If the lookup returns null, that null is cached against the key and returned without
            // another lookup until the id changes.
            Airline airlineNew = (Airline) targetDao.a(Long.valueOf(__key));
            // The lookup runs outside the lock. Only the two field writes are synchronized, so the
            // object and its key are updated together.
            synchronized (this) {
                airline = airlineNew;
            	cachedAirlineId = __key;
            }
        }
        return airline;
    }

    /** To-one relationship, resolved on first access. */
    public Airport getAirport() {
        long __key = this.airportId;
        // Same caching rule as getAirline, keyed on airportId instead.
        if (cachedAirportId == null || !cachedAirportId.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AirportDao targetDao = daoSession.getAirportDao();
            Airport airportNew = (Airport) targetDao.a(Long.valueOf(__key));
            synchronized (this) {
                airport = airportNew;
            	cachedAirportId = __key;
            }
        }
        return airport;
    }

}
