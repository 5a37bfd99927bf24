/*
 * Realm-stored airport with its code, name, city, state, opening date and linked airlines and
 * country codes, plus static helpers that query, filter and clear airports in an open Realm.
 * findAllWithAirlines builds on findAll, and isAvailable compares availableFrom, which AirportJson
 * fills from a DateTime, against the device clock.
 */
package us.melrinex.data.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Airport extends RealmObject {

    private String code;
    private String name;
    private Date availableFrom;
    private String city;
    private String state;

    private RealmList<Airline> airlines;
    private RealmList<CountryCode> countryCodes;

    public static Airport save(final Realm realm, final Airport airport) {
        return realm.a(airport);
    }

    public static RealmResults<Airport> findAll(final Realm realm) {
        return realm.b(Airport.class).e();
    }

    public static List<Airport> findAllWithAirlines(final Realm realm) {
        final RealmQuery<Airport> realmQuery;
        final RealmResults<Airport> airports = findAll(realm);
        // Returning early avoids building a query group with no conditions.
        if (airports.size() == 0) {
            return new ArrayList<Airport>();
        } else {
            // Group of code conditions, joined with "or", for every airport that has airlines
            realmQuery = realm.b(Airport.class).a();
            // The flag makes the separator call run only between conditions: for airports A and C
            // with airlines and B without, the query gets a condition for A, one separator, then a
            // condition for C.
            boolean firstAdded = false;
            for (Airport airport : airports) {
                if (airport.getAirlines().size() > 0) {
                    if (firstAdded) {
                        realmQuery.c();
                    } else {
                        firstAdded = true;
                    }
                    realmQuery.a("code", airport.getCode());
                }
            }
            // If airports exist but none has airlines, the group is still empty, so an empty list
            // is returned instead of running it.
            if (!firstAdded) {
                return new ArrayList<Airport>();
            }
            final RealmQuery<Airport> query = realmQuery.b();
            return query.e();
        }
    }

    /**
     * The clear runs inside the Realm.Transaction callback handed to the realm, not directly.
     */
    public static void deleteAll(final Realm realm) {
        realm.a(new Realm.Transaction() {
            @Override
            public void a(final Realm realm) {
                realm.c(Airport.class).clear();
            }
        });
    }

    public RealmList<Airline> getAirlines() {
        return airlines;
    }

    public RealmList<CountryCode> getCountryCodes() {
        return countryCodes;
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

    public Date getAvailableFrom() {
        return availableFrom;
    }

    public void setAvailableFrom(final Date availableFrom) {
        this.availableFrom = availableFrom;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
    }

    /**
     * A null availableFrom counts as available; otherwise the time must be strictly earlier than
     * now, so an availableFrom equal to the current millisecond is not yet available.
     */
    public static boolean isAvailable(final Airport airport) {
        return airport.getAvailableFrom() == null ||
               airport.getAvailableFrom().getTime() < (new java.util.Date()).getTime();
    }
}
