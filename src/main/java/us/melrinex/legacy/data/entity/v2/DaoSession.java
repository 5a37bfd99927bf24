/*
 * Groups one DAO for each of the five tables (airline, airport, passport, trip and
 * airport-airline) behind getters, which each entity's setSession calls to cache its own DAO.
 */
package us.melrinex.legacy.data.entity.v2;

import de.greenrobot.dao.AbstractDaoSession;

public class DaoSession extends AbstractDaoSession {

    private AirlineDao airlineDao;
    private AirportDao airportDao;
    private PassportDao passportDao;
    private TripDao tripDao;
    private AirportAirlineDao airportAirlineDao;

    public AirlineDao getAirlineDao() {
        return airlineDao;
    }

    public AirportDao getAirportDao() {
        return airportDao;
    }

    public PassportDao getPassportDao() {
        return passportDao;
    }

    public TripDao getTripDao() {
        return tripDao;
    }

    public AirportAirlineDao getAirportAirlineDao() {
        return airportAirlineDao;
    }

    /**
     * Protected, so only this package or a subclass can create a session.
     */
    protected DaoSession() {
        super(null);
    }

}
