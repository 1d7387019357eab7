/*
 * OrganizeCheckResponse reports the result of checking an answer: whether it was correct, the exam
 * question id, a float score, and the correct answer string. correctAnswer starts as "" and the
 * other fields at false or zero; there are no setters.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class OrganizeCheckResponse implements Serializable {
    @SerializedName("is_correct")
    private boolean isCorrect;

    @SerializedName("exam_question_id")
    private long examQuestionId;

    @SerializedName("score")
    private float score;

    @SerializedName("correct_answer")
    private String correctAnswer = "";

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
