/*
 * Immutable value holding an answer submission for a choice question. Besides the five fields of
 * BlankCheckRequest, it carries a daily question id and two optional parts, a boxed review round
 * id and a Detail, either of which may be null. The masked constructor lets callers leave those
 * two at null through flag bits. equals, hashCode and toString cover all eight fields in
 * declaration order, so equal requests hash alike.
 */
package com.cyraren.archaism.data;

import unnamed.BindingFactory;
import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ChoiceCheckRequest {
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
    /**
     * Boxed so that it can be absent; a null value contributes 0 to hashCode.
     */
    @SerializedName("review_round_id")
    private final Long reviewRoundId;
    /**
     * Optional; a null value contributes 0 to hashCode.
     */
    @SerializedName("detail")
    private final Detail detail;

    /**
     * All values are stored as given; reviewRoundId and detail may be null.
     */
    public ChoiceCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId, long dailyQuestionId, Long reviewRoundId, Detail detail) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
        this.appreciationId = appreciationId;
        this.dailyQuestionId = dailyQuestionId;
        this.reviewRoundId = reviewRoundId;
        this.detail = detail;
    }

    // Bits 64 and 128 of the mask leave reviewRoundId and detail at their default of null
    public ChoiceCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId, long dailyQuestionId, Long reviewRoundId, Detail detail, int mask, DefaultConstructorMarker marker) {
        // Only bits 64 and 128 are read, and the marker is ignored. For example, mask 192 (64 +
        // 128) nulls both, mask 64 nulls only reviewRoundId and keeps detail, and mask 0, or any
        // mask without those bits, passes both through unchanged.
        this(questionId, questionType, answer, isFirstSubmit, appreciationId, dailyQuestionId, (mask & 64) != 0 ? null : reviewRoundId, (mask & 128) != 0 ? null : detail);
    }

    @Override
    public final int hashCode() {
        long questionId = this.questionId;
        // This opens the same way as BlankCheckRequest: questionId is folded like Long.hashCode,
        // then questionType is added. questionId 5 with questionType 2 gives 4867 here too, so
        // both request types share this prefix for the same ids.
        int typeHash = ((((int) (questionId ^ (questionId >>> 32))) * 31) + this.questionType) * 31;
        int answerHash = CoreUtils.addHash(typeHash, 31, this.answer);
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        int firstSubmitHash = (answerHash + (this.isFirstSubmit ? 1231 : 1237)) * 31;
        long appreciationId = this.appreciationId;
        long dailyQuestionId = this.dailyQuestionId;
        Long reviewRoundId = this.reviewRoundId;
        // appreciationId and dailyQuestionId are each folded like Long.hashCode and added in turn,
        // each followed by a multiply by 31. Then the review round id's hash, or 0 when it is
        // null, is added before a final multiply.
        int reviewRoundHash = (((firstSubmitHash + ((int) (appreciationId ^ (appreciationId >>> 32)))) * 31 + ((int) (dailyQuestionId ^ (dailyQuestionId >>> 32)))) * 31 + (reviewRoundId != null ? reviewRoundId.hashCode() : 0)) * 31;
        Detail detail = this.detail;
        return reviewRoundHash + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChoiceCheckRequest) {
                ChoiceCheckRequest choiceCheckRequest = (ChoiceCheckRequest) obj;
                if ((this.questionId == choiceCheckRequest.questionId) && this.questionType == choiceCheckRequest.questionType) {
                    // Once the id and type match, any single differing field makes the result
                    // false. reviewRoundId and detail go to Intrinsics.areEqual as they are,
                    // null included.
                    if (!Intrinsics.areEqual(this.answer, choiceCheckRequest.answer) || this.isFirstSubmit != choiceCheckRequest.isFirstSubmit || this.appreciationId != choiceCheckRequest.appreciationId || this.dailyQuestionId != choiceCheckRequest.dailyQuestionId || !Intrinsics.areEqual(this.reviewRoundId, choiceCheckRequest.reviewRoundId) || !Intrinsics.areEqual(this.detail, choiceCheckRequest.detail)) {
                        return false;
                    }
                    return true;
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
        long dailyQuestionId = this.dailyQuestionId;
        Long reviewRoundId = this.reviewRoundId;
        Detail detail = this.detail;
        StringBuilder builder = new StringBuilder("ChoiceCheckRequest(questionId=");
        builder.append(questionId);
        builder.append(", questionType=");
        builder.append(questionType);
        builder.append(", answer=");
        builder.append(answer);
        builder.append(", isFirstSubmit=");
        builder.append(isFirstSubmit);
        // BindingFactory.appendLong is given the appreciationId label and value plus the following
        // dailyQuestionId label; the chained appends then supply the rest.
        BindingFactory.appendLong(builder, ", appreciationId=", appreciationId, ", dailyQuestionId=");
        return builder.append(dailyQuestionId).append(", reviewRoundId=").append(reviewRoundId).append(", detail=").append(detail).append(")").toString();
    }
}
