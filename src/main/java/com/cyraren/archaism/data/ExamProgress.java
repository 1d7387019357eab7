/*
 * Records how far a user got in one exam: the exam id, the score, the current step and whether the
 * exam is finished, each under a wj3 key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.sd0;
import unnamed.wj3;

public final class ExamProgress implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("exam_id")
    private long examId;

    @wj3("exam_score")
    private float examScore;

    @wj3("exam_step")
    private int examStep;

    @wj3("is_complete")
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
