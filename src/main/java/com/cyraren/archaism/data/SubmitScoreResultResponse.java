/*
 * Holds the reply to a score submission: the exam question id, whether the answer was correct, and
 * a score. Values arrive through the tagged fields and are read only through the two getters.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class SubmitScoreResultResponse implements Serializable {

    @SerializedName("exam_question_id")
    private long examQuestionId;

    @SerializedName("is_correct")
    private boolean isCorrect;

    @SerializedName("score")
    private float score;

    static {
        new Companion(null);
    }

    public final long getExamQuestionId() {
        return this.examQuestionId;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
