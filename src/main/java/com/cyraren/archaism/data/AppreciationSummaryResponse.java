/*
 * Summarizes a finished appreciation session: the appreciation, counts of correct answers and
 * questions, the correct rate, study duration, tags and a list of mistakes. Numbers default to
 * zero and lists to empty, while appreciation has no default and can be null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * 鉴赏总结响应
 */
public final class AppreciationSummaryResponse implements Serializable {
    @SerializedName("appreciation")
    private Appreciation appreciation;

    @SerializedName("correct_count")
    private int correctCount = 0;

    @SerializedName("question_count")
    private int questionCount = 0;

    @SerializedName("correct_rate")
    private float correctRate = (float) 0.0;

    @SerializedName("study_duration")
    private int studyDuration = 0;

    @SerializedName("tags")
    private ArrayList<String> tags = new ArrayList<>();

    /**
     * The annotation gives err_mistakes as the name and mistakes as an alternate, so data under
     * either name is meant for this one list.
     */
    @SerializedName(value = "err_mistakes", alternate = {"mistakes"})
    private ArrayList<StudyHistoryMistake> errMistakes = new ArrayList<>();

    public final Appreciation getAppreciation() {
        return this.appreciation;
    }

    public final float getCorrectRate() {
        return this.correctRate;
    }

    public final ArrayList getErrMistakes() {
        return this.errMistakes;
    }

    public final int getStudyDuration() {
        return this.studyDuration;
    }

    public final ArrayList getTags() {
        return this.tags;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
