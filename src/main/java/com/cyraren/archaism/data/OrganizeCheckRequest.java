/*
 * OrganizeCheckRequest is an immutable submission of one answer: question id and type, the answer
 * string, a first-submit flag, and appreciation and daily-question ids. equals, hashCode and
 * toString all walk the same six fields in the same order.
 */
package com.cyraren.archaism.data;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrganizeCheckRequest {
    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("question_type")
    private final int questionType;

    @SerializedName("answer")
    private final String answer;

    @SerializedName("is_first_submit")
    private final boolean isFirstSubmit;

    @SerializedName("appreciation_id")
    private final long appreciationId;

    @SerializedName("daily_question_id")
    private final long dailyQuestionId;

    public OrganizeCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId, long dailyQuestionId) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
        this.appreciationId = appreciationId;
        this.dailyQuestionId = dailyQuestionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrganizeCheckRequest)) {
            return false;
        }
        OrganizeCheckRequest organizeCheckRequest = (OrganizeCheckRequest) obj;
        // Two requests are equal only when all six fields match, which are the same fields
        // hashCode reads.
        return this.questionId == organizeCheckRequest.questionId && this.questionType == organizeCheckRequest.questionType && Intrinsics.areEqual(this.answer, organizeCheckRequest.answer) && this.isFirstSubmit == organizeCheckRequest.isFirstSubmit && this.appreciationId == organizeCheckRequest.appreciationId && this.dailyQuestionId == organizeCheckRequest.dailyQuestionId;
    }

    public int hashCode() {
        long questionId = this.questionId;
        // Each long is folded to an int by xor of its high and low 32 bits; for example, a
        // questionId of 2^32 + 1 folds to 0. The boolean maps to 1231 or 1237, the values
        // Boolean.hashCode uses. answer.hashCode() is called directly, so answer must be non-null.
        int hashCode = ((((((int) (questionId ^ (questionId >>> 32))) * 31 + this.questionType) * 31 + this.answer.hashCode()) * 31) + (this.isFirstSubmit ? 1231 : 1237)) * 31;
        long appreciationId = this.appreciationId;
        long dailyQuestionId = this.dailyQuestionId;
        // The last two ids are folded the same way and mixed in with multiplier 31, so field order
        // affects the result.
        return ((hashCode + ((int) (appreciationId ^ (appreciationId >>> 32)))) * 31) + ((int) (dailyQuestionId ^ (dailyQuestionId >>> 32)));
    }

    public String toString() {
        long questionId = this.questionId;
        int questionType = this.questionType;
        String answer = this.answer;
        boolean isFirstSubmit = this.isFirstSubmit;
        long appreciationId = this.appreciationId;
        long dailyQuestionId = this.dailyQuestionId;
        return "OrganizeCheckRequest(questionId=" + questionId + ", questionType=" + questionType + ", answer=" + answer + ", isFirstSubmit=" + isFirstSubmit + ", appreciationId=" + appreciationId + ", dailyQuestionId=" + dailyQuestionId + ")";
    }
}
