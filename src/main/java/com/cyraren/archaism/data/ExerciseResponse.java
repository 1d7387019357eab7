/*
 * Gson-mapped exercise round: a round identifier and its list of questions.
 */
package com.cyraren.archaism.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class ExerciseResponse implements Serializable {

    @SerializedName("round_id")
    private long roundId;

    @SerializedName("questions")
    private ArrayList<Question> questions = new ArrayList<>();

    /**
     * Returns the live list as a raw type, so callers can modify it and must cast its elements to
     * Question.
     */
    public final ArrayList getQuestions() {
        return this.questions;
    }

    public final long getRoundId() {
        return this.roundId;
    }
}
