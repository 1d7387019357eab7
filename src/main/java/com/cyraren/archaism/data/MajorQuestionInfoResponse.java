/*
 * MajorQuestionInfoResponse pairs an Exam with a MajorQuestionInfo. Neither has an initial value,
 * so both getters return null until set.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MajorQuestionInfoResponse implements Serializable {
    @SerializedName("exam")
    private Exam exam;

    @SerializedName("major_question")
    private MajorQuestionInfo majorQuestion;

    public final Exam getExam() {
        return this.exam;
    }

    public final MajorQuestionInfo getMajorQuestion() {
        return this.majorQuestion;
    }
}
