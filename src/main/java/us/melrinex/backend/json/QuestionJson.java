package us.melrinex.backend.json;

import com.google.gson.annotations.SerializedName;

/**
 * Json form of an answered question.
 *
 */
public class QuestionJson {

    @SerializedName("index")
    public final int index;

    @SerializedName("answer")
    public final int answer;

    /**
     * Constructor.
     *
     * @param index Index of the question.
     * @param answer The answer of the question, written as 1 or 0.
     */
    public QuestionJson(final int index, final boolean answer) {
        this.index = index;
        // Stored as an int because the request carries the answer as 1 or 0, not true or false.
        this.answer = answer ? 1 : 0;
    }
}
