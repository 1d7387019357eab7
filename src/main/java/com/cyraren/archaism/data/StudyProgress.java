/*
 * Immutable value pairing a completed count with a total, plus the names of the next lesson and
 * the next appreciation item; either name may be null. StudyProgressResponse holds three of these.
 * equals, hashCode and toString all cover the same four fields, so two instances with equal counts
 * and names compare equal and hash alike.
 */
package com.cyraren.archaism.data;

import java.io.Serializable;

import unnamed.CoreUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StudyProgress implements Serializable {

    @SerializedName("completed_count")
    private final int completedCount;

    @SerializedName("next_appreciation_name")
    private final String nextAppreciationName;

    @SerializedName("next_lesson_name")
    private final String nextLessonName;

    @SerializedName("total_count")
    private final int totalCount;

    static {
        new Companion(null);
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final String getNextAppreciationName() {
        return this.nextAppreciationName;
    }

    public final String getNextLessonName() {
        return this.nextLessonName;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order totalCount, completedCount, nextLessonName,
        // nextAppreciationName with a multiplier of 31, and a null name adds 0. For example, total
        // 10, completed 3 and both names null give ((10*31+3)*31)*31 = 300,793.
        int i = ((this.totalCount * 31) + this.completedCount) * 31;
        String str = this.nextLessonName;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.nextAppreciationName;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.totalCount;
        int i2 = this.completedCount;
        String str = this.nextLessonName;
        String str2 = this.nextAppreciationName;
        // The chain after the helper appends the two names and the closing parenthesis; a null
        // name prints as the text null, because StringBuilder.append does that for null strings.
        return CoreUtils.buildWithInts(i, i2, "StudyProgress(totalCount=", ", completedCount=", ", nextLessonName=")
                .append(str).append(", nextAppreciationName=").append(str2).append(")").toString();
    }

    public StudyProgress(int i, int i2, String str, String str2) {
        this.totalCount = i;
        this.completedCount = i2;
        this.nextLessonName = str;
        this.nextAppreciationName = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the argument must be a StudyProgress,
        // both counts must match, and the names are compared through Intrinsics.areEqual.
        if (this != obj) {
            if (!(obj instanceof StudyProgress)) {
                return false;
            }
            StudyProgress studyProgress = (StudyProgress) obj;
            if (this.totalCount != studyProgress.totalCount || this.completedCount != studyProgress.completedCount || !Intrinsics.areEqual(this.nextLessonName, studyProgress.nextLessonName) || !Intrinsics.areEqual(this.nextAppreciationName, studyProgress.nextAppreciationName)) {
                return false;
            }
        }
        return true;
    }

    // Default-argument constructor: mask bits 4 and 8 leave the names null.
    public StudyProgress(int i, int i2, String str, String str2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 of the mask are never checked, so both counts always pass through. A mask
        // of 12 nulls both names whatever str and str2 hold, and a mask of 4 nulls only
        // nextLessonName.
        this(i, i2, (i3 & 4) != 0 ? null : str, (i3 & 8) != 0 ? null : str2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
