/*
 * Immutable request describing one answer submission: question id and type, whether the answer and
 * its keyword part were correct, the score, a first-submit flag, the ids of the related
 * appreciation and daily question, an optional review round and an optional Detail. It compares
 * and hashes field by field, and toString names every field. Unlike the response classes it does
 * not implement Serializable and has no no-argument constructor, so every instance comes from one
 * of the two constructors.
 */
package com.cyraren.archaism.data;

import unnamed.BindingFactory;
import unnamed.CoreUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitScoreResultRequest {

    @SerializedName("appreciation_id")
    private final long appreciationId;

    @SerializedName("daily_question_id")
    private final long dailyQuestionId;

    @SerializedName("detail")
    private final Detail detail;

    @SerializedName("is_correct")
    private final boolean isCorrect;

    @SerializedName("is_first_submit")
    private final boolean isFirstSubmit;

    @SerializedName("is_keyword_correct")
    private final boolean isKeywordCorrect;

    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("question_type")
    private final int questionType;

    /**
     * Boxed Long so that it can be null; hashCode, equals and the default-argument constructor all
     * allow for that.
     */
    @SerializedName("review_round_id")
    private final Long reviewRoundId;

    @SerializedName("score")
    private final float score;

    // Default-argument constructor: mask bits 0x100 and 0x200 leave reviewRoundId and detail null.
    public SubmitScoreResultRequest(long j, int i, boolean z, boolean z2, float f, boolean z3, long j2, long j3, Long l, Detail detail, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 0x100 and 0x200 are checked, so the first eight arguments always pass through
        // unchanged. For example, mask 0x300 keeps the ids and the score but nulls both trailing
        // values.
        this(j, i, z, z2, f, z3, j2, j3, (i2 & 0x100) != 0 ? null : l, (i2 & 0x200) != 0 ? null : detail);
    }

    @Override
    public final int hashCode() {
        // Each long folds to an int by XORing its high and low 32 bits, and each boolean adds 1231
        // for true or 1237 for false. With questionId 5, type 2 and both flags false, the value
        // handed to CoreUtils.hashWithFloat with the score is (((5*31+2)*31+1237)*31+1237)*31 =
        // 5,904,291.
        long j = this.questionId;
        int m = (CoreUtils.hashWithFloat(((((int) (j ^ j >>> 32) * 31 + this.questionType) * 31 + (this.isCorrect ? 1231 : 1237))
                * 31 + (this.isKeywordCorrect ? 1231 : 1237)) * 31, 31, this.score) + (this.isFirstSubmit ? 1231 : 1237)) * 31;
        long j2 = this.appreciationId;
        long j3 = this.dailyQuestionId;
        Long l = this.reviewRoundId;
        // Terms follow constructor order, so reordering any of them changes the resulting hashes;
        // a null reviewRoundId or detail adds 0.
        int i2 = (((m + (int) (j2 ^ j2 >>> 32)) * 31
                + (int) (j3 ^ j3 >>> 32)) * 31
                + (l == null ? 0 : l.hashCode())) * 31;
        Detail detail = this.detail;
        return i2 + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long j = this.questionId;
        int i = this.questionType;
        boolean z = this.isCorrect;
        boolean z2 = this.isKeywordCorrect;
        float f = this.score;
        boolean z3 = this.isFirstSubmit;
        long j2 = this.appreciationId;
        long j3 = this.dailyQuestionId;
        Long l = this.reviewRoundId;
        Detail detail = this.detail;
        StringBuilder sb = new StringBuilder("SubmitScoreResultRequest(questionId=");
        sb.append(j);
        sb.append(", questionType=");
        sb.append(i);
        sb.append(", isCorrect=");
        sb.append(z);
        sb.append(", isKeywordCorrect=");
        sb.append(z2);
        sb.append(", score=");
        sb.append(f);
        sb.append(", isFirstSubmit=");
        sb.append(z3);
        // BindingFactory.appendLong receives appreciationId between its own label and the
        // dailyQuestionId label, and the chain below then appends dailyQuestionId itself. These
        // calls therefore have to stay in this order.
        BindingFactory.appendLong(sb, ", appreciationId=", j2, ", dailyQuestionId=");
        return sb.append(j3).append(", reviewRoundId=").append(l).append(", detail=")
                .append(detail).append(")").toString();
    }

    public SubmitScoreResultRequest(long j, int i, boolean z, boolean z2, float f, boolean z3, long j2, long j3, Long l, Detail detail) {
        this.questionId = j;
        this.questionType = i;
        this.isCorrect = z;
        this.isKeywordCorrect = z2;
        this.score = f;
        this.isFirstSubmit = z3;
        this.appreciationId = j2;
        this.dailyQuestionId = j3;
        this.reviewRoundId = l;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SubmitScoreResultRequest)) {
                return false;
            }
            SubmitScoreResultRequest submitScoreResultRequest = (SubmitScoreResultRequest) obj;
            // score goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
            // unlike ==. The two nullable fields go through Intrinsics.areEqual.
            if (this.questionId != submitScoreResultRequest.questionId || this.questionType != submitScoreResultRequest.questionType || this.isCorrect != submitScoreResultRequest.isCorrect || this.isKeywordCorrect != submitScoreResultRequest.isKeywordCorrect || Float.compare(this.score, submitScoreResultRequest.score) != 0 || this.isFirstSubmit != submitScoreResultRequest.isFirstSubmit || this.appreciationId != submitScoreResultRequest.appreciationId || this.dailyQuestionId != submitScoreResultRequest.dailyQuestionId || !Intrinsics.areEqual(this.reviewRoundId, submitScoreResultRequest.reviewRoundId) || !Intrinsics.areEqual(this.detail, submitScoreResultRequest.detail)) {
                return false;
            }
        }
        return true;
    }
}
