/*
 * Immutable value holding one answer submission for a question: the question id and type, the
 * answer text, a first-submit flag and an appreciation id. The SerializedName annotations give each field a
 * snake_case key. There are no getters, so the fields are read only through equals, hashCode and
 * toString. All three walk the same five fields in the same order, so equal requests hash alike.
 */
package com.cyraren.archaism.data;

import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BlankCheckRequest {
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

    public BlankCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
        this.appreciationId = appreciationId;
    }

    /**
     * The older layer's form (app.lesson.AnswerCheckContinuation), from before the appreciation id:
     * a check outside an appreciation lesson sends appreciation id 0.
     */
    public BlankCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit) {
        this(questionId, questionType, answer, isFirstSubmit, 0L);
    }

    @Override
    public final int hashCode() {
        long questionId = this.questionId;
        // questionId is folded to an int the way Long.hashCode does, then the usual multiply-by-31
        // chain runs; for questionId 5 and questionType 2 this gives (5 * 31 + 2) * 31 = 4867
        // before the answer is added.
        int typeHash = ((((int) (questionId ^ (questionId >>> 32))) * 31) + this.questionType) * 31;
        int answerHash = CoreUtils.addHash(typeHash, 31, this.answer);
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int firstSubmitHash = (answerHash + (this.isFirstSubmit ? 1231 : 1237)) * 31;
        long appreciationId = this.appreciationId;
        return firstSubmitHash + ((int) (appreciationId ^ (appreciationId >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlankCheckRequest) {
                BlankCheckRequest blankCheckRequest = (BlankCheckRequest) obj;
                // The cheap primitive comparisons run first, so the answer string is only compared
                // when both ids and types already match.
                if ((this.questionId == blankCheckRequest.questionId) && this.questionType == blankCheckRequest.questionType) {
                    if (!(Intrinsics.areEqual(this.answer, blankCheckRequest.answer)) || this.isFirstSubmit != blankCheckRequest.isFirstSubmit) {
                        return false;
                    }
                    return this.appreciationId == blankCheckRequest.appreciationId;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        long questionId = this.questionId;
        int questionType = this.questionType;
        String answer = this.answer;
        boolean isFirstSubmit = this.isFirstSubmit;
        long appreciationId = this.appreciationId;
        return "BlankCheckRequest(questionId=" + questionId + ", questionType=" + questionType + ", answer=" + answer + ", isFirstSubmit=" + isFirstSubmit + ", " + ("appreciationId=" + appreciationId) + ")";
    }
}
