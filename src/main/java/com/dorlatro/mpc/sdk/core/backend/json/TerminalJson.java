/*
 * Gson model of a terminal within PortJson.terminals, holding its own LineJson list; absent keys
 * leave fields null.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TerminalJson {

    @SerializedName("uuid")
    public String uuid;
    @SerializedName("name")
    public String name;
    @SerializedName("lines")
    public List<LineJson> lines;
    @SerializedName("short_name")
    public String shortName;
}
