/*
 * Request body carrying the step reached and its step number, both fixed at construction. Unlike
 * the other types here it is not Serializable, and equality and hashing depend only on these two
 * ints.
 */
package com.cyraren.archaism.data;

import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏进度请求
 */
public final class AppreciationProgressRequest {
    @SerializedName("appreciation_step")
    private final int appreciationStep;

    @SerializedName("step_num")
    private final int stepNum;


    public AppreciationProgressRequest(int appreciationStep, int stepNum) {
        this.appreciationStep = appreciationStep;
        this.stepNum = stepNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppreciationProgressRequest)) {
            return false;
        } else {
            AppreciationProgressRequest request = (AppreciationProgressRequest)other;
            if (this.appreciationStep != request.appreciationStep) {
                return false;
            } else {
                return this.stepNum == request.stepNum;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so step 2 with step number 5 gives 2*31 + 5 =
        // 67.
        return Integer.hashCode(this.appreciationStep) * 31 + Integer.hashCode(this.stepNum);
    }

    @Override
    public final String toString() {
        int appreciationStep = this.appreciationStep;
        int stepNum = this.stepNum;
        return "AppreciationProgressRequest(appreciationStep=" + appreciationStep + ", stepNum=" + stepNum + ")";
    }
}
