/*
 * End-of-session summary holding poetic lines, question details, mistakes, a Statistics block and
 * a duration. errMistakes and statistics start non-null. poeticLines and questionDetails have no
 * initializer and may be null. Only durations, errMistakes, poeticLines and statistics have
 * getters.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoemSummaryResponse implements Serializable {
    @SerializedName("poetic_lines")
    private List<PoeticLine> poeticLines;
    @SerializedName("question_details")
    private List<Object> questionDetails;
    /**
     * The primary key is err_mistakes, and mistakes is also accepted as an alternate name when
     * reading.
     */
    @SerializedName(alternate = {"mistakes"}, value = "err_mistakes")
    private ArrayList<StudyHistoryMistake> errMistakes = new ArrayList<>();
    /**
     * Starts as an empty Statistics, so getStatistics is non-null unless the payload sets the key
     * to null.
     */
    @SerializedName("statistics")
    private Statistics statistics = new Statistics();
    @SerializedName("durations")
    private int durations;

    static {
        new Companion(null);
    }

    public final int getDurations() {
        return this.durations;
    }

    public final ArrayList getErrMistakes() {
        return this.errMistakes;
    }

    public final List getPoeticLines() {
        return this.poeticLines;
    }

    public final Statistics getStatistics() {
        return this.statistics;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Accuracy together with correct and total counts. Only accuracy is exposed, as a double.
     */
    public static final class Statistics implements Serializable {
        @SerializedName("accuracy")
        private double accuracy;
        @SerializedName("correct_count")
        private int correctCount;
        @SerializedName("total_count")
        private int totalCount;

        static {
            new Companion(null);
        }

        public final double getAccuracy() {
            return this.accuracy;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }
}
