package us.melrinex.backend.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import us.melrinex.backend.adapter.DateTime;
import us.melrinex.data.model.Airport;
import us.melrinex.util.RealmUtil;

/**
 * Json form of an airport, convertible to an {@link Airport}.
 *
 */
public class AirportJson {

    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Parsed with both date and time through the DateTime type.
     */
    @SerializedName("available_from")
    @Expose
    public DateTime availableFrom;

    @SerializedName("airlines")
    @Expose
    public List<AirlineJson> airlines;

    /**
     * Converts the {@link AirportJson} to a {@link Airport}.
     *
     * @return An instance of {@link Airport}.
     */
    public Airport toAirport() {
        // Only code, name and availableFrom are copied; the parsed airlines list is not carried
        // into the Airport.
        final Airport airport = new Airport();
        airport.setCode(code);
        airport.setName(name);
        airport.setAvailableFrom(RealmUtil.toDate(availableFrom));
        return airport;
    }
}
