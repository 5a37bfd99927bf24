/*
 * Join row linking one airline id to one airport id. Unlike Airline and Airport, it implements
 * Identifier directly. Its equals and hashCode therefore stay those of Object and compare
 * identity, not ids.
 */
package us.melrinex.legacy.data.entity;

public class AirportAirline implements Identifier {

    private Long id;
    /**
     * Primitive longs, so the link ids default to 0 rather than null in the no-argument
     * constructor.
     */
    private long airlineId;
    private long airportId;

    private transient DaoSession daoSession;

    private transient AirportAirlineDao airportAirlineDao;

    public AirportAirline() {
    }

    public AirportAirline(Long id, long airlineId, long airportId) {
        this.id = id;
        this.airlineId = airlineId;
        this.airportId = airportId;
    }

    /**
     * Null detaches the row from its session and DAO.
     */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        airportAirlineDao = daoSession != null ? daoSession.getAirportAirlineDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    public long getAirlineId() {
        return airlineId;
    }

    public long getAirportId() {
        return airportId;
    }

}
