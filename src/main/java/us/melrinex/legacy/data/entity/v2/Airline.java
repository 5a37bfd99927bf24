/*
 * Holds an airline row's id, name and code, plus transient links to a DaoSession and its
 * AirlineDao that setSession fills in; the empty constructor leaves every field null.
 */
package us.melrinex.legacy.data.entity.v2;

import us.melrinex.legacy.data.entity.AirlineBase;

public class Airline extends AirlineBase {

    private transient DaoSession session;
    private transient AirlineDao airlineDao;
    private Long id;
    private String name;
    private String code;

    public Airline() {
    }

    public Airline(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public void setSession(DaoSession session) {
        this.session = session;
        // A null session clears the cached DAO too, so both transient links change together;
        // transient keeps them out of Java serialization.
        airlineDao = session != null ? session.getAirlineDao() : null;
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
