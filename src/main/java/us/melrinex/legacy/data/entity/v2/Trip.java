/*
 * Holds one trip row: four Boolean answers and an Integer purpose-of-travel code, each boxed so it
 * can be null, plus the airline and airport ids as primitive longs. TripDao fills it through the
 * eight-argument constructor in column order and links a session through setSession.
 */
package us.melrinex.legacy.data.entity.v2;

import us.melrinex.legacy.data.entity.Identifier;

/**
 * Entity mapped to table TRIP.
 */
public class Trip implements Identifier {

    private transient DaoSession session;
    private transient TripDao tripDao;
    private Long id;
    private Boolean answer1;
    private Boolean answer2;
    private Boolean answer3;
    private Boolean answer4;
    /**
     * Integer code, not interpreted here; null stands for a NULL column.
     */
    private Integer answerPurposeOfTravel;
    /**
     * Primitive ids default to 0 with the empty constructor and are bound by TripDao on every
     * write.
     */
    private long airlineId;
    private long airportId;

    public Trip() {
    }

    public Trip(Long id, Boolean answer1, Boolean answer2, Boolean answer3, Boolean answer4, Integer answerPurposeOfTravel, long airlineId, long airportId) {
        this.id = id;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.answer4 = answer4;
        this.answerPurposeOfTravel = answerPurposeOfTravel;
        this.airlineId = airlineId;
        this.airportId = airportId;
    }

    /**
     * Caches the session's TripDao, or null when the session is null.
     */
    public void setSession(DaoSession session) {
        this.session = session;
        tripDao = session != null ? session.getTripDao() : null;
    }

    @Override
    public Long getId() {
        return id;
    }

    public Boolean getAnswer1() {
        return answer1;
    }

    public Boolean getAnswer2() {
        return answer2;
    }

    public Boolean getAnswer3() {
        return answer3;
    }

    public Boolean getAnswer4() {
        return answer4;
    }

    public Integer getAnswerPurposeOfTravel() {
        return answerPurposeOfTravel;
    }

    public long getAirlineId() {
        return airlineId;
    }

    public long getAirportId() {
        return airportId;
    }
}
