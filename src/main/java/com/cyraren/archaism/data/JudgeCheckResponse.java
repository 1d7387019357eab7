/*
 * Holds the verdict for one checked answer: whether it was correct, the correct answer, the score,
 * the exam question id and the answer options, each under a SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class JudgeCheckResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("correct_answer")
    private String correctAnswer = "";

    @SerializedName("exam_question_id")
    private long examQuestionId;

    @SerializedName("is_correct")
    private boolean isCorrect;

    /**
     * options starts as an empty list and has no getter here. correctAnswer starts as empty text
     * rather than null.
     */
    @SerializedName("options")
    private ArrayList<String> options = new ArrayList<>();

    @SerializedName("score")
    private float score;

    public final String getCorrectAnswer() {
        return this.correctAnswer;
    }

    public final long getExamQuestionId() {
        return this.examQuestionId;
    }

    public final float getScore() {
        return this.score;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }
}
