/*
 * Progress payload for poems. It holds total and completed counts, VIP and free flags, an optional
 * count across all grades, and lists of poetic lines and fill-blank questions. Only some fields
 * have getters. Both lists start empty, so callers can iterate them without a null check unless
 * the payload explicitly sets them to null.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PoemHomeResponse implements Serializable {
    @SerializedName("total_count")
    private int totalCount;
    @SerializedName("completed_count")
    private int completedCount;
    @SerializedName("is_vip")
    private boolean isVip;
    @SerializedName("is_free")
    private boolean isFree;
    /**
     * Boxed Integer so a missing value can stay null instead of reading as 0. It has no getter.
     */
    @SerializedName("all_grade_completed_count")
    private Integer allGradeCompletedCount;
    @SerializedName("poetic_lines")
    private ArrayList<PoeticLine> poeticLines = new ArrayList<>();
    @SerializedName("fill_blank_questions")
    private ArrayList<Question> fillBlankQuestions = new ArrayList<>();

    static {
        new Companion(null);
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final ArrayList<Question> getFillBlankQuestions() {
        return this.fillBlankQuestions;
    }

    public final ArrayList<PoeticLine> getPoeticLines() {
        return this.poeticLines;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final boolean isFree() {
        return this.isFree;
    }

    /** The recitation home's names: learned = completed_count, items = poetic_lines, records = fill_blank_questions. */
    public final int getLearnedCount() {
        return this.completedCount;
    }

    public final ArrayList<PoeticLine> getItems() {
        return this.poeticLines;
    }

    public final ArrayList<Question> getRecords() {
        return this.fillBlankQuestions;
    }

    /** The recitation lesson's lines (PoemLessonFragment, PoemViewModel2.lesson). */
    public final ArrayList<PoeticLine> lines() {
        return this.poeticLines;
    }

    /** The recitation lesson's fill-in questions, asked after the last line (stage 3). */
    public final ArrayList<Question> questions() {
        return this.fillBlankQuestions;
    }

    /** Open to every user: a member's (is_vip) or free (is_free) set of lines. */
    public final boolean isPaid() {
        return this.isVip || this.isFree;
    }

    public final boolean isUnlocked() {
        return isPaid();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
