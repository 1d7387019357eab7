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

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
