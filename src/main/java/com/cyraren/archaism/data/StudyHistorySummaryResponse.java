/*
 * Holds one study-history summary as keyed data: counts, a correct rate, durations and a total
 * score, optional lesson, exam and appreciation objects, two separate stats objects, and lists of
 * exam records, keywords, poetic lines and mistakes. The constructor and the stats initialiser
 * give the four lists and stats a starting value, so an instance built through them never returns
 * null from those getters. Everything else stays at null or zero until filled, and the class only
 * exposes getters.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class StudyHistorySummaryResponse implements Serializable {

    @SerializedName("appreciation")
    private Appreciation appreciation;

    @SerializedName("correct_count")
    private int correctCount;

    @SerializedName("correct_rate")
    private float correctRate;

    @SerializedName("durations")
    private int durations;

    @SerializedName("exam")
    private Exam exam;

    @SerializedName("exam_records")
    private ArrayList<ExamRecord> examRecords;

    @SerializedName("keywords")
    private ArrayList<ReviewKeyword> keywords;

    @SerializedName("lesson")
    private Lesson lesson;

    /**
     * The annotation pairs mistakes with the alternate key err_mistakes, so both key spellings are
     * tied to this one list.
     */
    @SerializedName(alternate = "err_mistakes", value = "mistakes")
    private ArrayList<StudyHistoryMistake> mistakes;

    @SerializedName("poetic_lines")
    private ArrayList<PoeticLine> poeticLines;

    @SerializedName("question_count")
    private int questionCount;

    /**
     * Separate from stats below, with its own type and key. Unlike stats it has no initial value,
     * so getStatistics returns null until something sets it.
     */
    @SerializedName("statistics")
    private StudyHistoryLegacyStats statistics;

    @SerializedName("stats")
    private StudyHistoryStats stats = new StudyHistoryStats();

    /**
     * Kept apart from durations above under its own top-level key; nothing here combines or
     * compares the two.
     */
    @SerializedName("study_duration")
    private int topLevelStudyDuration;

    @SerializedName("total_score")
    private float totalScore;

    static {
        new Companion(null);
    }

    /**
     * Only the four lists are created here; appreciation, exam, lesson and statistics stay null
     * until filled.
     */
    public StudyHistorySummaryResponse() {
        ArrayList<PoeticLine> arrayList = new ArrayList<>();
        this.poeticLines = arrayList;
        this.keywords = new ArrayList<>();
        this.examRecords = new ArrayList<>();
        this.mistakes = new ArrayList<>();
    }

    public final Appreciation getAppreciation() {
        return this.appreciation;
    }

    public final float getCorrectRate() {
        return this.correctRate;
    }

    public final int getDurations() {
        return this.durations;
    }

    public final Exam getExam() {
        return this.exam;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the list changes this
     * object's records; the same holds for the other list getters.
     */
    public final ArrayList getExamRecords() {
        return this.examRecords;
    }

    public final ArrayList getKeywords() {
        return this.keywords;
    }

    public final Lesson getLesson() {
        return this.lesson;
    }

    public final ArrayList getMistakes() {
        return this.mistakes;
    }

    public final ArrayList getPoeticLines() {
        return this.poeticLines;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final StudyHistoryLegacyStats getStatistics() {
        return this.statistics;
    }

    public final StudyHistoryStats getStats() {
        return this.stats;
    }

    public final int getTopLevelStudyDuration() {
        return this.topLevelStudyDuration;
    }

    public final float getTotalScore() {
        return this.totalScore;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
