/*
 * LessonStatsRequest holds a lesson's totals: answer and correct counts, a correct rate and a
 * float duration. All start at zero, and only the rate and duration have getters.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LessonStatsRequest implements Serializable {
    @SerializedName("total_count")
    private int totalCount;

    @SerializedName("correct_rate")
    private float correctRate;

    @SerializedName("correct_count")
    private int correctCount;

    @SerializedName("lesson_duration")
    private float lessonDuration;

    public final float getCorrectRate() {
        return this.correctRate;
    }

    public final float getLessonDuration() {
        return this.lessonDuration;
    }
}
