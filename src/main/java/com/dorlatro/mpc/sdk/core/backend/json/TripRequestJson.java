/*
 * Request body posted by BackendService.requestTrip. The final fields fix only the references: the
 * constructor keeps the given question and traveler lists without copying, so changes to those
 * lists before serialization reach the body.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class TripRequestJson {

    @SerializedName("airline_code")
    public final String airlineCode;
    @SerializedName("arrival_airport_code")
    public final String arrivalAirportCode;
    @SerializedName("class_of_admission")
    public final String classOfAdmission;
    /**
     * Each QuestionJson already encodes its answer as 1 or 0.
     */
    @SerializedName("questions")
    public final List<QuestionJson> questions;
    @SerializedName("travelers")
    public final List<TravelerJson> travelers;
    @SerializedName("terminal_uuid")
    public final String terminalUuid;

    /**
     * Nothing is checked here; null or empty lists and codes pass through as given.
     */
    public TripRequestJson(String airlineCode,
                           String arrivalAirportCode,
                           String classOfAdmission,
                           List<QuestionJson> questions,
                           List<TravelerJson> travelers,
                           String terminalUuid) {

        this.airlineCode = airlineCode;
        this.arrivalAirportCode = arrivalAirportCode;
        this.classOfAdmission = classOfAdmission;
        this.questions = questions;
        this.travelers = travelers;
        this.terminalUuid = terminalUuid;
    }
}
