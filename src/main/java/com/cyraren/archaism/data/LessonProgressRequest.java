/*
 * LessonProgressRequest is an immutable value of three ints: lessonStep, stepNum and articleIndex.
 * It is compared, hashed and printed field by field, in that order.
 */
package com.cyraren.archaism.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class LessonProgressRequest {
    @SerializedName("lesson_step")
    private final int lessonStep;

    @SerializedName("step_num")
    private final int stepNum;

    @SerializedName("article_index")
    private final int articleIndex;

    public LessonProgressRequest(int lessonStep, int stepNum, int articleIndex) {
        this.lessonStep = lessonStep;
        this.stepNum = stepNum;
        this.articleIndex = articleIndex;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonProgressRequest)) {
            return false;
        }
        LessonProgressRequest lessonProgressRequest = (LessonProgressRequest) obj;
        // Two requests are equal only when all three fields match, which keeps equals consistent
        // with hashCode.
        return this.lessonStep == lessonProgressRequest.lessonStep && this.stepNum == lessonProgressRequest.stepNum && this.articleIndex == lessonProgressRequest.articleIndex;
    }

    public int hashCode() {
        // Folds the three fields in order with multiplier 31. For example, (1, 2, 3) gives (1*31 +
        // 2)*31 + 3 = 1026, so swapping two fields changes the hash.
        return (((this.lessonStep * 31) + this.stepNum) * 31) + this.articleIndex;
    }

    public String toString() {
        int lessonStep = this.lessonStep;
        int stepNum = this.stepNum;
        int articleIndex = this.articleIndex;
        return "LessonProgressRequest(lessonStep=" + lessonStep + ", stepNum=" + stepNum + ", articleIndex=" + articleIndex + ")";
    }

    // Bit 4 of the mask selects the default articleIndex of 0.
    public LessonProgressRequest(int lessonStep, int stepNum, int articleIndex, int mask, DefaultConstructorMarker marker) {
        // Only the 4 bit of the mask is tested. For example, mask 4 with articleIndex 7 builds
        // (lessonStep, stepNum, 0), while mask 0 or 3 keeps 7.
        this(lessonStep, stepNum, (mask & 4) != 0 ? 0 : articleIndex);
    }
}
