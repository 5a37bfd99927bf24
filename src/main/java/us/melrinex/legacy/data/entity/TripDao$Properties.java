/*
 * Declares the column metadata for the Trip table as greenDAO Property constants, with positions 0
 * to 7 matching TripDao's cursor offsets. airlineId and airportId use primitive long to match
 * their NOT NULL columns.
 */
package us.melrinex.legacy.data.entity;

import de.greenrobot.dao.Property;

/**
 * Properties of entity Trip.
*/
public class TripDao$Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property names are answer_1 to answer_4 with underscores, while the columns are
         * ANSWER_1 to ANSWER_4.
         */
        public final static Property answer1 = new Property(1, Boolean.class, "answer_1", false, "ANSWER_1");
        public final static Property answer2 = new Property(2, Boolean.class, "answer_2", false, "ANSWER_2");
        public final static Property answer3 = new Property(3, Boolean.class, "answer_3", false, "ANSWER_3");
        public final static Property answer4 = new Property(4, Boolean.class, "answer_4", false, "ANSWER_4");
        public final static Property answerPurposeOfTravel = new Property(5, Integer.class, "answerPurposeOfTravel", false, "ANSWER_PURPOSE_OF_TRAVEL");
        public final static Property airlineId = new Property(6, long.class, "airlineId", false, "AIRLINE_ID");
        public final static Property airportId = new Property(7, long.class, "airportId", false, "AIRPORT_ID");
    }
