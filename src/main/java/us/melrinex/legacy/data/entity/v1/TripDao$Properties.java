/*
 * Describes the eight columns of the TRIP table for greenDAO; each ordinal is the cursor offset
 * TripDao reads and one less than the index it binds.
 */
package us.melrinex.legacy.data.entity.v1;

import de.greenrobot.dao.Property;

public class TripDao$Properties {

    public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");

    /**
     * Boolean columns are stored as 1 or 0 by TripDao.bindTrip.
     */
    public final static Property answer1Property = new Property(1, Boolean.class, "answer_1", false, "ANSWER_1");

    public final static Property answer2Property = new Property(2, Boolean.class, "answer_2", false, "ANSWER_2");

    public final static Property answer3Property = new Property(3, Boolean.class, "answer_3", false, "ANSWER_3");

    public final static Property answer4Property = new Property(4, Boolean.class, "answer_4", false, "ANSWER_4");

    public final static Property answerPurposeOfTravelProperty = new Property(5, Integer.class, "answerPurposeOfTravel",
        false, "ANSWER_PURPOSE_OF_TRAVEL");

    /**
     * Declared with primitive long, matching Trip's non-boxed airlineId and airportId fields.
     */
    public final static Property airlineIdProperty = new Property(6, long.class, "airlineId", false, "AIRLINE_ID");

    public final static Property airportIdProperty = new Property(7, long.class, "airportId", false, "AIRPORT_ID");
}
