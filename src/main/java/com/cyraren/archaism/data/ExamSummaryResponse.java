/*
 * Summarises a finished exam: accuracy, score against totalScore, the question count and the
 * correct count, duration, a title, and the missed items as StudyHistoryMistake entries, each
 * under a SerializedName key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ExamSummaryResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @SerializedName("accuracy")
    private float accuracy;

    /**
     * The SerializedName entry gives err_mistakes as the main key and lists mistakes as an alternate. The
     * list starts empty, and the getter returns this same object.
     */
    @SerializedName(alternate = {"mistakes"}, value = "err_mistakes")
    private ArrayList<StudyHistoryMistake> errMistakes = new ArrayList<>();

    @SerializedName("correct_count")
    private int correctCount;

    @SerializedName("duration")
    private int duration;

    @SerializedName("question_count")
    private int questionCount;

    /**
     * score and totalScore are floats, so a partial mark such as 7.5 out of 10 is kept without
     * rounding.
     */
    @SerializedName("score")
    private float score;

    @SerializedName("title")
    private String title = "";

    @SerializedName("total_score")
    private float totalScore;

    public final ArrayList<StudyHistoryMistake> getErrMistakes() {
        return this.errMistakes;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final float getScore() {
        return this.score;
    }

    public final String getTitle() {
        return this.title;
    }

    public final float getTotalScore() {
        return this.totalScore;
    }

    /** The mistakes under the name the exam summary reads (err_mistakes). */
    public final java.util.ArrayList<StudyHistoryMistake> getMistakes() {
        return getErrMistakes();
    }
}
