/*
 * Lists the eight TRIP columns with ordinals 0 to 7, in the order TripDao binds and reads them.
 */
package us.melrinex.legacy.data.entity.v2;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Trip.
 */
public class TripDao$Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property names use underscores, answer_1 to answer_4, unlike the Trip fields answer1
         * to answer4; the columns are ANSWER_1 to ANSWER_4.
         */
        public final static Property answer1 = new Property(1, Boolean.class, "answer_1", false, "ANSWER_1");
        public final static Property answer2 = new Property(2, Boolean.class, "answer_2", false, "ANSWER_2");
        public final static Property answer3 = new Property(3, Boolean.class, "answer_3", false, "ANSWER_3");
        public final static Property answer4 = new Property(4, Boolean.class, "answer_4", false, "ANSWER_4");
        public final static Property answerPurposeOfTravel = new Property(5, Integer.class, "answerPurposeOfTravel", false, "ANSWER_PURPOSE_OF_TRAVEL");
        /**
         * Primitive long.class, matching Trip's non-null airline and airport ids.
         */
        public final static Property airlineId = new Property(6, long.class, "airlineId", false, "AIRLINE_ID");
        public final static Property airportId = new Property(7, long.class, "airportId", false, "AIRPORT_ID");
    }
