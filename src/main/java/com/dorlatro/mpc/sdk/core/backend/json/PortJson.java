/*
 * Gson model of one element of the getPorts response; keys absent from the JSON leave their fields
 * null, and availableFrom uses the DateTime type.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.dorlatro.mpc.sdk.core.backend.adapter.DateTime;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PortJson {

    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("kind")
    public String kind;
    @SerializedName("terminals")
    public List<TerminalJson> terminals;
    @SerializedName("available_from")
    public DateTime availableFrom;

}
