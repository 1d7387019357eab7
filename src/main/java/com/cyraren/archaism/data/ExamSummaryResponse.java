/*
 * Summarises a finished exam: accuracy, score against totalScore, the question count and the
 * correct count, duration, a title, and the missed items as StudyHistoryMistake entries, each
 * under a wj3 key.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.sd0;
import unnamed.wj3;

public final class ExamSummaryResponse implements Serializable {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(sd0 marker) {
        }
    }

    @wj3("accuracy")
    private float accuracy;

    /**
     * The wj3 entry gives err_mistakes as the main key and lists mistakes as an alternate. The
     * list starts empty, and the getter returns this same object.
     */
    @wj3(alternate = {"mistakes"}, value = "err_mistakes")
    private ArrayList<StudyHistoryMistake> errMistakes = new ArrayList<>();

    @wj3("correct_count")
    private int correctCount;

    @wj3("duration")
    private int duration;

    @wj3("question_count")
    private int questionCount;

    /**
     * score and totalScore are floats, so a partial mark such as 7.5 out of 10 is kept without
     * rounding.
     */
    @wj3("score")
    private float score;

    @wj3("title")
    private String title = "";

    @wj3("total_score")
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
}
