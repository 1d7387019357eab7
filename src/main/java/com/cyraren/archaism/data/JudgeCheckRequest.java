/*
 * Immutable answer submission for checking: question id and type, answer text, a first-submit
 * flag, an appreciation id, an optional review round id, and an optional Detail carrying timing
 * and clicks. equals, hashCode and toString cover all seven fields. The mask constructor nulls the
 * two optional ones on request.
 */
package com.cyraren.archaism.data;

import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class JudgeCheckRequest {

    @SerializedName("answer")
    private final String answer;

    @SerializedName("appreciation_id")
    private final long appreciationId;

    @SerializedName("detail")
    private final Detail detail;

    @SerializedName("is_first_submit")
    private final boolean isFirstSubmit;

    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("question_type")
    private final int questionType;

    /**
     * Boxed Long so that it can be null, which the mask constructor uses to leave the round out.
     */
    @SerializedName("review_round_id")
    private final Long reviewRoundId;

    public JudgeCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId, Long reviewRoundId, Detail detail) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
        this.appreciationId = appreciationId;
        this.reviewRoundId = reviewRoundId;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JudgeCheckRequest)) {
            return false;
        }
        JudgeCheckRequest judgeCheckRequest = (JudgeCheckRequest) obj;
        // Compares the primitive fields directly, and answer, reviewRoundId and detail through
        // iv1.d. Any mismatch returns false.
        if (this.questionId != judgeCheckRequest.questionId || this.questionType != judgeCheckRequest.questionType || !Intrinsics.areEqual(this.answer, judgeCheckRequest.answer) || this.isFirstSubmit != judgeCheckRequest.isFirstSubmit || this.appreciationId != judgeCheckRequest.appreciationId || !Intrinsics.areEqual(this.reviewRoundId, judgeCheckRequest.reviewRoundId) || !Intrinsics.areEqual(this.detail, judgeCheckRequest.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long appreciationId = this.appreciationId;
        Long reviewRoundId = this.reviewRoundId;
        Detail detail = this.detail;
        // Starts like EssayCheckRequest: the folded id and the type, CoreUtils.combineHash with
        // the answer, then 1231 or 1237 for the flag. Each later step multiplies by 31 and adds
        // the next field. appreciationId is folded by XOR of its halves, and a null reviewRoundId
        // or detail counts as 0. For example, appreciationId 1 folds to 1, and so does 2^32.
        return ((((((CoreUtils.combineHash(((((int) (this.questionId ^ (this.questionId >>> 32))) * 31) + this.questionType) * 31, 31, this.answer) + (this.isFirstSubmit ? 1231 : 1237)) * 31) + ((int) (appreciationId ^ (appreciationId >>> 32)))) * 31) + (reviewRoundId == null ? 0 : reviewRoundId.hashCode())) * 31) + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Copies the fields into locals, then appends them in constructor order, printing a null
        // review round or detail as "null".
        long questionId = this.questionId;
        int questionType = this.questionType;
        String answer = this.answer;
        boolean isFirstSubmit = this.isFirstSubmit;
        long appreciationId = this.appreciationId;
        Long reviewRoundId = this.reviewRoundId;
        Detail detail = this.detail;
        StringBuilder sb = new StringBuilder("JudgeCheckRequest(questionId=");
        sb.append(questionId);
        sb.append(", questionType=");
        sb.append(questionType);
        sb.append(", answer=");
        sb.append(answer);
        sb.append(", isFirstSubmit=");
        sb.append(isFirstSubmit);
        sb.append(", appreciationId=");
        sb.append(appreciationId);
        sb.append(", reviewRoundId=");
        sb.append(reviewRoundId);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }

    public JudgeCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit, long appreciationId, Long reviewRoundId, Detail detail, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 32 nulls reviewRoundId and bit 64 nulls detail. Other bits are ignored, and marker
        // is not read. For example, mask 96 drops both fields, while mask 64 keeps reviewRoundId
        // and drops detail.
        this(questionId, questionType, answer, isFirstSubmit, appreciationId, (defaultsMask & 32) != 0 ? null : reviewRoundId, (defaultsMask & 64) != 0 ? null : detail);
    }
}
