/*
 * Immutable result for one answered question: its id, a correctness value held as an int, and a
 * Detail that may be null. The second constructor substitutes null for the detail when the mask
 * asks for the default, and equals, hashCode and toString all cover the same three fields, so
 * equal results hash alike.
 */
package com.cyraren.archaism.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VisitorQuestionResult {

    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("is_correct")
    private final int isCorrect;

    @SerializedName("detail")
    private final Detail detail;

    public VisitorQuestionResult(long questionId, int isCorrect, Detail detail) {
        this.questionId = questionId;
        this.isCorrect = isCorrect;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VisitorQuestionResult(questionId=");
        sb.append(this.questionId);
        sb.append(", isCorrect=");
        sb.append(this.isCorrect);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }

    // Bit 4 of the mask marks the detail argument as defaulted to null.
    public VisitorQuestionResult(long questionId, int isCorrect, Detail detail, int mask, DefaultConstructorMarker marker) {
        // Any mask with that bit set, such as 4 or 7, discards the passed detail; a mask of 0
        // keeps it.
        this(questionId, isCorrect, (mask & 4) != 0 ? null : detail);
    }

    /** The Kotlin call with detail left at its default (null). */
    public VisitorQuestionResult(long questionId, int isCorrect) {
        this(questionId, isCorrect, null);
    }

    public final int getIsCorrect() {
        return this.isCorrect;
    }

    @Override
    public final int hashCode() {
        long questionId = this.questionId;
        // With questionId 5, isCorrect 1 and a null detail the hash is ((5 * 31) + 1) * 31 + 0 =
        // 4836.
        int partial = ((((int) (questionId ^ (questionId >>> 32))) * 31) + this.isCorrect) * 31;
        Detail detail = this.detail;
        // A null detail contributes 0, so a result without detail still hashes without throwing.
        return partial + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitorQuestionResult)) {
            return false;
        }
        VisitorQuestionResult visitorQuestionResult = (VisitorQuestionResult) obj;
        return this.questionId == visitorQuestionResult.questionId && this.isCorrect == visitorQuestionResult.isCorrect && Intrinsics.areEqual(this.detail, visitorQuestionResult.detail);
    }
}
