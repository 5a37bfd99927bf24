package us.melrinex.backend.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import us.melrinex.data.model.Airline;

/**
 * Json form of an airline, convertible to an {@link Airline}.
 *
 */
public class AirlineJson {
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Convert the json instance to a {@link Airline} instance.
     *
     * @return An instance of {@link Airline}.
     */
    public Airline toAirline() {
        // Builds a new Airline from code and name only; its airports list is not set here.
        final Airline airline = new Airline();
        airline.setCode(code);
        airline.setName(name);
        return airline;
    }
}
