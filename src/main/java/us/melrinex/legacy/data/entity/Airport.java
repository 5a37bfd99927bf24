/*
 * Legacy airport row with an id, an IATA code, a name and a date; equality and hashing come from
 * AirportBase and depend on the id only.
 */
package us.melrinex.legacy.data.entity;

import java.util.Date;

public class Airport extends AirportBase {

    private Long id;
    private String iataCode;
    private String name;
    private java.util.Date date;

    private transient DaoSession daoSession;

    private transient AirportDao airportDao;

    public Airport() {
    }

    public Airport(Long id, String iataCode, String name, Date date) {
        this.id = id;
        this.iataCode = iataCode;
        this.name = name;
        // The Date is kept by reference, so later changes to the caller's object show through
        // getDate.
        this.date = date;
    }

    /**
     * A null session clears both the session and DAO fields; both fields are transient and are not
     * serialized.
     */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        airportDao = daoSession != null ? daoSession.getAirportDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getIataCode() {
        return iataCode;
    }

    public String getName() {
        return name;
    }

    public java.util.Date getDate() {
        return date;
    }

}
