/*
 * Holds an airport row's id, name and code, plus transient links to a DaoSession and its
 * AirportDao that setSession fills in; the empty constructor leaves every field null.
 */
package us.melrinex.legacy.data.entity.v2;

import us.melrinex.legacy.data.entity.AirportBase;

public class Airport extends AirportBase {

    private transient DaoSession session;
    private transient AirportDao airportDao;
    private Long id;
    private String name;
    private String code;

    public Airport() {
    }

    public Airport(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public void setSession(DaoSession session) {
        this.session = session;
        // A null session clears the cached DAO too, so both transient links change together;
        // transient keeps them out of Java serialization.
        airportDao = session != null ? session.getAirportDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
