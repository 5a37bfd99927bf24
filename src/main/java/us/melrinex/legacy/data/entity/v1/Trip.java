/*
 * Holds one trip row: four yes-or-no answers, a purpose-of-travel code, and the ids of an airline
 * and an airport. TripDao builds it through the eight-argument constructor, reads its getters when
 * binding statements, and calls attach to give it the session and its TripDao.
 */
package us.melrinex.legacy.data.entity.v1;

import us.melrinex.legacy.data.entity.Identifier;

public class Trip implements Identifier {
    private Long id;

    /**
     * Boxed, so each answer is true, false or null; TripDao stores them as 1, 0 or NULL.
     */
    private Boolean answer1;

    private Boolean answer2;

    private Boolean answer3;

    private Boolean answer4;

    private Integer answerPurposeOfTravel;

    /**
     * Primitive ids are 0 when the object is built with the no-argument constructor.
     */
    private long airlineId;

    private long airportId;

    /**
     * Transient, so the session references set by attach are left out of Java serialization.
     */
    private transient DaoSession daoSession;

    private transient TripDao tripDao;

    public Trip() {
        super();
    }

    public Trip(Long id, Boolean answer1, Boolean answer2, Boolean answer3, Boolean answer4,
                Integer answerPurposeOfTravel, long airlineId, long airportId) {
        super();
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
     * A null session clears both references, because the DAO lookup is skipped rather than called
     * on null.
     */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.tripDao = daoSession != null ? daoSession.getTripDao() : null;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    public Boolean getAnswer1() {
        return this.answer1;
    }

    public Boolean getAnswer2() {
        return this.answer2;
    }

    public Boolean getAnswer3() {
        return this.answer3;
    }

    public Boolean getAnswer4() {
        return this.answer4;
    }

    public Integer getAnswerPurposeOfTravel() {
        return this.answerPurposeOfTravel;
    }

    public long getAirlineId() {
        return this.airlineId;
    }

    public long getAirportId() {
        return this.airportId;
    }

}
