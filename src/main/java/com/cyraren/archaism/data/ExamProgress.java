/*
 * Records how far a user got in one exam: the exam id, the score, the current step and whether the
 * exam is finished, each under a SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ExamProgress implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("exam_id")
    private long examId;

    @SerializedName("exam_score")
    private float examScore;

    @SerializedName("exam_step")
    private int examStep;

    @SerializedName("is_complete")
    private boolean isComplete;

    public final long getExamId() {
        return this.examId;
    }

    public final float getExamScore() {
        return this.examScore;
    }

    public final boolean isComplete() {
        return this.isComplete;
    }

    /**
     * Only ever sets the flag to true. No method here clears it, so completion is one-way for a
     * given object.
     */
    public final void markComplete() {
        this.isComplete = true;
    }

    public final void setExamId(long examId) {
        this.examId = examId;
    }

    public final void setExamScore(float examScore) {
        this.examScore = examScore;
    }

    /**
     * examStep can be written here but has no getter in this class.
     */
    public final void setExamStep(int examStep) {
        this.examStep = examStep;
    }
}
