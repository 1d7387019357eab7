/*
 * Tracks progress through appreciations: which appreciation is current, the step reached and its
 * step number, whether it is finished or complete, and the latest appreciation id. Each setter
 * updates one field, and reset returns everything except id and uid to zero or false.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏进度
 */
public final class AppreciationProgress implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("uid")
    private long uid;

    @SerializedName("appreciation_id")
    private long appreciationId;

    @SerializedName("is_finished")
    private int isFinished;

    @SerializedName("appreciation_step")
    private int appreciationStep;

    @SerializedName("step_num")
    private int stepNum;

    @SerializedName("is_complete")
    private boolean isComplete;

    @SerializedName("latest_appreciation_id")
    private long latestAppreciationId;

    public final long getAppreciationId() {
        return appreciationId;
    }

    public final int getAppreciationStep() {
        return appreciationStep;
    }

    public final long getLatestAppreciationId() {
        return latestAppreciationId;
    }

    public final int getStepNum() {
        return stepNum;
    }

    public final int getIsFinished() {
        return isFinished;
    }

    /**
     * id and uid keep their values, so only the progress fields start over.
     */
    public final void reset() {
        this.appreciationId = 0L;
        this.appreciationStep = 0;
        this.stepNum = 0;
        this.isFinished = 0;
        this.isComplete = false;
        this.latestAppreciationId = 0L;
    }

    public final void setAppreciationId(long id) {
        this.appreciationId = id;
    }

    public final void setAppreciationStep(int step) {
        this.appreciationStep = step;
    }

    /**
     * isComplete can only become true here and goes back to false only through reset.
     */
    public final void markComplete() {
        this.isComplete = true;
    }

    /**
     * isFinished is an int rather than a boolean, and whatever value is passed is stored without a
     * range check.
     */
    public final void setIsFinished( int is_finished) {
        this.isFinished = is_finished;
    }

    public final void setLatestAppreciationId( long id) {
        this.latestAppreciationId = id;
    }

    public final void setStepNum( int stepNum) {
        this.stepNum = stepNum;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    static {
        new Companion(null);
    }
}
