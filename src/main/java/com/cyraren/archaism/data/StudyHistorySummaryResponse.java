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

import unnamed.DefaultConstructorMarker;
import unnamed.JsonName;

public final class StudyHistorySummaryResponse implements Serializable {

    @JsonName("appreciation")
    private Appreciation appreciation;

    @JsonName("correct_count")
    private int correctCount;

    @JsonName("correct_rate")
    private float correctRate;

    @JsonName("durations")
    private int durations;

    @JsonName("exam")
    private Exam exam;

    @JsonName("exam_records")
    private ArrayList<ExamRecord> examRecords;

    @JsonName("keywords")
    private ArrayList<ReviewKeyword> keywords;

    @JsonName("lesson")
    private Lesson lesson;

    /**
     * The annotation pairs mistakes with the alternate key err_mistakes, so both key spellings are
     * tied to this one list.
     */
    @JsonName(alternate = "err_mistakes", value = "mistakes")
    private ArrayList<StudyHistoryMistake> mistakes;

    @JsonName("poetic_lines")
    private ArrayList<PoeticLine> poeticLines;

    @JsonName("question_count")
    private int questionCount;

    /**
     * Separate from stats below, with its own type and key. Unlike stats it has no initial value,
     * so getStatistics returns null until something sets it.
     */
    @JsonName("statistics")
    private StudyHistoryLegacyStats statistics;

    @JsonName("stats")
    private StudyHistoryStats stats = new StudyHistoryStats();

    /**
     * Kept apart from durations above under its own top-level key; nothing here combines or
     * compares the two.
     */
    @JsonName("study_duration")
    private int topLevelStudyDuration;

    @JsonName("total_score")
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
