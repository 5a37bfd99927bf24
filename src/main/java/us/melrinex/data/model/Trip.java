/*
 * Realm-stored trip that tracks the chosen airport and airline codes, flags for answered
 * questions, added travelers, submission and archiving, a traveler count and linked passports.
 * create gives each new trip a random UUID string, and findByUuid looks a trip up by that same
 * string, so the uuid is the key for finding a trip again.
 */
package us.melrinex.data.model;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.UUID;

public class Trip extends RealmObject {

    private String uuid;
    private String airportCode;
    private String airlineCode;
    private boolean questionsAnswered;
    private boolean travelersAdded;
    private boolean archived;
    private boolean submitted;

    /**
     * This count is stored on its own and is not derived from the size of the passports list, so
     * callers must keep the two in step.
     */
    private int travelerCount;

    private RealmList<Passport> passports;

    /**
     * The object comes from the realm call for Trip.class rather than from new, and gets a random
     * UUID string so two trips practically never share a uuid.
     */
    public static Trip create(final Realm realm) {
        final Trip trip = realm.a(Trip.class);
        trip.setUuid(UUID.randomUUID().toString());
        return trip;
    }

    public static Trip findByUuid(final Realm realm, final String uuid) {
        return realm.b(Trip.class)
                .b("uuid", uuid)
                .f();
    }

    /**
     * As in Airport.deleteAll, clearing all Trip records runs inside a Realm.Transaction callback.
     */
    public static void deleteAll(final Realm realm) {
        realm.a(new Realm.Transaction() {
            @Override
            public void a(final Realm realm) {
                realm.c(Trip.class).clear();
            }
        });
    }

    public static RealmResults<Trip> findAll(final Realm realm) {
        return realm.b(Trip.class).e();
    }

    public boolean isQuestionsAnswered() {
        return questionsAnswered;
    }

    public void setQuestionsAnswered(final boolean answered) {
        questionsAnswered = answered;
    }

    public boolean isTravelersAdded() {
        return travelersAdded;
    }

    public void setTravelersAdded(final boolean travelersAdded) {
        this.travelersAdded = travelersAdded;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(final boolean submitted) {
        this.submitted = submitted;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(final boolean archived) {
        this.archived = archived;
    }

    public int getTravelerCount() {
        return travelerCount;
    }

    public void setTravelerCount(final int travelerCount) {
        this.travelerCount = travelerCount;
    }

    public RealmList<Passport> getPassports() {
        return passports;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public void setAirlineCode(final String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(final String airportCode) {
        this.airportCode = airportCode;
    }
}
