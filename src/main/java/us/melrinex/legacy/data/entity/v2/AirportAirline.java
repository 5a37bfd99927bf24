/*
 * Links one airline to one airport by their ids, as a row with its own nullable Long id. The two
 * foreign ids are primitive longs, so they are never null and default to 0 when the empty
 * constructor is used.
 */
package us.melrinex.legacy.data.entity.v2;

import us.melrinex.legacy.data.entity.Identifier;

public class AirportAirline implements Identifier {

    private transient DaoSession session;
    private transient AirportAirlineDao airportAirlineDao;
    private Long id;
    private long airlineId;
    private long airportId;

    public AirportAirline() {
    }

    public AirportAirline(Long id, long airlineId, long airportId) {
        this.id = id;
        this.airlineId = airlineId;
        this.airportId = airportId;
    }

    public void setSession(DaoSession session) {
        this.session = session;
        // Caches the session's AirportAirlineDao, or null when the session is null.
        airportAirlineDao = session != null ? session.getAirportAirlineDao() : null;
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
