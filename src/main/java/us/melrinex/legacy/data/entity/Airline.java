/*
 * Legacy airline row holding an id, an IATA code and a name; equality comes from AirlineBase and
 * compares ids only.
 */
package us.melrinex.legacy.data.entity;

public class Airline extends AirlineBase {

    private Long id;
    private String iataCode;
    private String name;

    /**
     * Transient, so a deserialized Airline comes back with this field and airlineDao set to null.
     */
    private transient DaoSession daoSession;

    private transient AirlineDao airlineDao;

    public Airline() {
    }

    public Airline(Long id, String iataCode, String name) {
        this.id = id;
        this.iataCode = iataCode;
        this.name = name;
    }

    /**
     * Passing null detaches the entity, clearing both the session and its DAO.
     */
    public void attachDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        airlineDao = daoSession != null ? daoSession.getAirlineDao() : null;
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

}
