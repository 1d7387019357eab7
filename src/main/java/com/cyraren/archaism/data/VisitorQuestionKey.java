/*
 * Immutable pair of lesson id and question id with JSON names and value equality, so two keys
 * built from the same ids are interchangeable as map or set keys.
 */
package com.cyraren.archaism.data;

import com.google.gson.annotations.SerializedName;

public final class VisitorQuestionKey {

    @SerializedName("lesson_id")
    private final long lessonId;

    @SerializedName("question_id")
    private final long questionId;

    public VisitorQuestionKey(long lessonId, long questionId) {
        this.lessonId = lessonId;
        this.questionId = questionId;
    }

    public final long getLessonId() {
        return this.lessonId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VisitorQuestionKey(lessonId=");
        sb.append(this.lessonId);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        long lessonId = this.lessonId;
        long questionId = this.questionId;
        // Each long is folded into an int the way Long.hashCode does, then the two are combined
        // with multiplier 31; for lessonId 1 and questionId 2 the result is 1 * 31 + 2 = 33.
        return (((int) (lessonId ^ (lessonId >>> 32))) * 31) + ((int) (questionId ^ (questionId >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof VisitorQuestionKey)) {
            return false;
        }
        VisitorQuestionKey visitorQuestionKey = (VisitorQuestionKey) obj;
        return this.lessonId == visitorQuestionKey.lessonId && this.questionId == visitorQuestionKey.questionId;
    }
}
