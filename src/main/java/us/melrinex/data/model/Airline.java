/*
 * Realm-stored airline with a code, a name and a list of airports, plus static helpers that take
 * an open Realm and look airlines up by those fields. The code field keeps the SerializedName
 * "code", the same key AirlineJson uses.
 */
package us.melrinex.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class Airline extends RealmObject {

    @SerializedName("code")
    private String code;
    private String name;
    private RealmList<Airport> airports;

    /**
     * Returns the result of the realm call, not the airline argument.
     */
    public static Airline save(final Realm realm, final Airline airline) {
        return realm.a(airline);
    }

    public static Airline findByCode(final Realm realm, final String airlineCode) {
        return realm.b(Airline.class)
                .b("code", airlineCode)
                .f();
    }

    /**
     * The "airports.code" path matches against the codes in each airline's airports list, and
     * "name" names the name field.
     */
    public static RealmResults<Airline> findAllByAirportCode(final Realm realm,
                                                             final String airportCode) {

        return realm.b(Airline.class)
                .a("airports.code", airportCode)
                .a("name");
    }

    public RealmList<Airport> getAirports() {
        return airports;
    }

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
