package com.cyraren.archaism.data;

import i6.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One exercise round: roundId plus its questions, a list that starts empty.
 */
public final class ExerciseResponse implements Serializable {

    @b_2("round_id")
    private long roundId;

    @b_2("questions")
    private ArrayList<Question> questions = new ArrayList<>();

    public final ArrayList getQuestions() {
        return this.questions;
    }

    public final long getRoundId() {
        return this.roundId;
    }
}
