/*
 * LessonSummaryResponse carries the next Lesson, the stats, and a list of StudyHistoryMistake.
 * stats and the mistake list start non-null, while nextLesson starts null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class LessonSummaryResponse implements Serializable {
    @SerializedName("next_lesson")
    private Lesson nextLesson;

    @SerializedName("stats")
    private LessonStatsRequest stats = new LessonStatsRequest();

    /**
     * The annotation also accepts "mistakes" as an alternate key for this same list.
     */
    @SerializedName(value = "err_mistakes", alternate = {"mistakes"})
    private ArrayList<StudyHistoryMistake> errMistakes = new ArrayList<>();

    public final ArrayList<StudyHistoryMistake> getErrMistakes() {
        return this.errMistakes;
    }

    public final LessonStatsRequest getStats() {
        return this.stats;
    }
}
