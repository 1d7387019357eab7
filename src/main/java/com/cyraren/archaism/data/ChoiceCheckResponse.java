/*
 * Result of checking a choice answer: the exam question id, whether the answer was correct, a
 * score, the correct answer and the option list. There is no constructor taking values and there
 * are no setters, so every field starts at its default. correctAnswer starts as an empty string
 * and options as an empty list, not null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ChoiceCheckResponse implements Serializable {
    @SerializedName("exam_question_id")
    private long examQuestionId;
    @SerializedName("is_correct")
    private boolean isCorrect;
    @SerializedName("score")
    private float score;
    @SerializedName("correct_answer")
    private String correctAnswer = "";
    @SerializedName("options")
    private ArrayList<String> options = new ArrayList<>();

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final long getExamQuestionId() {
        return this.examQuestionId;
    }

    /**
     * Returns the stored list, not a copy, so changes a caller makes show up in this response.
     */
    public final ArrayList<String> getOptions() {
        return this.options;
    }

    public final float getScore() {
        return this.score;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }
}
