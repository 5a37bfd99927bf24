package us.melrinex.backend.json;

import com.dorlatro.mpc.sdk.core.backend.json.TravelerJson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Json request body of a trip.
 *
 */
public class TripRequestJson {

    @SerializedName("airline_code")
    public final String airlineCode;

    @SerializedName("arrival_airport_code")
    public final String arrivalAirportCode;

    @SerializedName("class_of_admission")
    public final String classOfAdmission;

    /**
     * Each question is sent with its index and a 1 or 0 answer, see QuestionJson.
     */
    @SerializedName("questions")
    public final List<QuestionJson> questions;

    @SerializedName("travelers")
    public final List<TravelerJson> travelers;

    /**
     * Constructor.
     *
     * @param airlineCode Airline code.
     * @param arrivalAirportCode Arrival airport code.
     * @param classOfAdmission Class of admission.
     * @param questions The list of answered questions.
     * @param travelers List of travelers.
     */
    public TripRequestJson(final String airlineCode,
                           final String arrivalAirportCode,
                           final String classOfAdmission,
                           final List<QuestionJson> questions,
                           final List<TravelerJson> travelers) {

        // Fields are final and set once. The lists are kept as the same references, so changing
        // them later changes this request.
        this.airlineCode = airlineCode;
        this.arrivalAirportCode = arrivalAirportCode;
        this.classOfAdmission = classOfAdmission;
        this.questions = questions;
        this.travelers = travelers;
    }
}
