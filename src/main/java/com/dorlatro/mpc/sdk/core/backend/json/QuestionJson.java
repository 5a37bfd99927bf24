/*
 * Request item pairing a question index with an answer; the constructor stores true as 1 and false
 * as 0.
 */
package com.dorlatro.mpc.sdk.core.backend.json;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class QuestionJson {

    @SerializedName("index")
    public final int index;
    @SerializedName("answer")
    public final int answer;

    public QuestionJson(int index, boolean answer) {
        this.index = index;
        this.answer = answer ? 1 : 0;
    }
}
