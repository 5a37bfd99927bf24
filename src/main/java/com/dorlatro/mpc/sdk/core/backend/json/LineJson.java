/*
 * Gson model of one entry in TerminalJson's lines list.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.google.gson.annotations.SerializedName;

public class LineJson {

    @SerializedName("name")
    public String name;
    @SerializedName("code")
    public String code;
}
