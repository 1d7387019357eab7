/*
 * Immutable request body for one answer submission on a poetic line. It carries the title, line
 * id, question type, the given answer and the expected answer, a category, a first-submit flag,
 * and an optional review round id and detail. The mask-taking constructor fills in defaults and
 * then delegates to the full constructor, which rejects a null title, answer or correctAnswer.
 * equals, hashCode and toString all cover the same nine fields. Two requests built from equal
 * values therefore behave as one key in hashed collections.
 */
package com.cyraren.archaism.data;

import java.util.Objects;

import unnamed.CoreUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PoemCheckRequest {
    @SerializedName("title")
    private final String title;
    @SerializedName("line_id")
    private final long lineId;
    @SerializedName("question_type")
    private final int questionType;
    @SerializedName("answer")
    private final String answer;
    @SerializedName("correct_answer")
    private final String correctAnswer;
    @SerializedName("category")
    private final int category;
    @SerializedName("is_first_submit")
    private final boolean isFirstSubmit;
    /**
     * Nullable. equals and hashCode treat null as a real value that contributes 0 to the hash.
     */
    @SerializedName("review_round_id")
    private final Long reviewRoundId;
    /**
     * Also nullable, with the same null handling as reviewRoundId.
     */
    @SerializedName("detail")
    private final Detail detail;

    // Bits in defaultsMask select defaults for questionType, category, reviewRoundId and detail.
    public PoemCheckRequest(
        String title,
        long lineId,
        int questionType,
        String answer,
        String correctAnswer,
        int category,
        boolean isFirstSubmit,
        Long reviewRoundId,
        Detail detail,
        int defaultsMask,
        DefaultConstructorMarker marker
    ) {
        // Each set bit replaces one argument before delegation. Bit 4 forces questionType to 5,
        // bit 32 forces category to 0, and bits 128 and 256 force reviewRoundId and detail to
        // null. Other bits have no effect. For example, a mask of 132 (4 + 128) keeps the passed
        // category and detail but stores questionType 5 and a null reviewRoundId.
        this(
            title,
            lineId,
            (defaultsMask & 4) != 0 ? 5 : questionType,
            answer,
            correctAnswer,
            (defaultsMask & 32) != 0 ? 0 : category,
            isFirstSubmit,
            (defaultsMask & 128) != 0 ? null : reviewRoundId,
            (defaultsMask & 256) != 0 ? null : detail
        );
    }

    public PoemCheckRequest(
        String title,
        long lineId,
        int questionType,
        String answer,
        String correctAnswer,
        int category,
        boolean isFirstSubmit,
        Long reviewRoundId,
        Detail detail
    ) {
        // Only these three references are checked, so reviewRoundId and detail may be null. A null
        // here throws NullPointerException before any field is assigned, so no half-built object
        // exists.
        Objects.requireNonNull(title);
        Objects.requireNonNull(answer);
        Objects.requireNonNull(correctAnswer);
        this.title = title;
        this.lineId = lineId;
        this.questionType = questionType;
        this.answer = answer;
        this.correctAnswer = correctAnswer;
        this.category = category;
        this.isFirstSubmit = isFirstSubmit;
        this.reviewRoundId = reviewRoundId;
        this.detail = detail;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoemCheckRequest)) {
            return false;
        }
        PoemCheckRequest poemCheckRequest = (PoemCheckRequest) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // nullable reviewRoundId and detail go through the same comparison helper as the strings.
        if (!Intrinsics.areEqual(this.title, poemCheckRequest.title)) {
            return false;
        }
        if (this.lineId != poemCheckRequest.lineId) {
            return false;
        }
        if (this.questionType != poemCheckRequest.questionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, poemCheckRequest.answer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correctAnswer, poemCheckRequest.correctAnswer)) {
            return false;
        }
        if (this.category != poemCheckRequest.category) {
            return false;
        }
        if (this.isFirstSubmit != poemCheckRequest.isFirstSubmit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewRoundId, poemCheckRequest.reviewRoundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, poemCheckRequest.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: each step multiplies the running value by 31 and
        // adds the next field's hash. title is dereferenced directly, which relies on the
        // constructor's null check.
        int result = this.title.hashCode() * 31;
        long lineIdValue = this.lineId;
        // lineId is folded to an int by XOR-ing its high and low 32 bits, the same formula
        // Long.hashCode uses. For example, 1L hashes to 1, and 1L << 32 also hashes to 1.
        int partial = (((result + ((int) (lineIdValue ^ (lineIdValue >>> 32))))
                          * 31) + this.questionType) * 31;
        // answer and correctAnswer are folded in through CoreUtils.mixHash with multiplier 31.
        // Then category is added and the total is multiplied by 31 for the next field.
        int combined = (CoreUtils.mixHash(CoreUtils.mixHash(partial, 31, this.answer), 31, this.correctAnswer) + this.category) * 31;
        boolean firstSubmit = this.isFirstSubmit;

        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
        // contributes exactly as a boxed Boolean would.
        int firstSubmitHash = 1237;
        if (firstSubmit) {
            firstSubmitHash = 1231;
        }

        int withFlag = (combined + firstSubmitHash) * 31;

        int reviewRoundHash;

        Long roundId = this.reviewRoundId;

        // A null optional field adds 0. This keeps hashCode consistent with equals, which treats
        // two nulls as equal.
        if (roundId == null) {
            reviewRoundHash = 0;
        } else {
            reviewRoundHash = roundId.hashCode();
        }

        combined = (withFlag + reviewRoundHash) * 31;
        Detail detailValue = this.detail;

        int detailHash;

        if (detailValue == null) {
            detailHash = 0;
        } else {
            detailHash = detailValue.hashCode();
        }

        result = combined + detailHash;

        return result;
    }

    @Override
    public final String toString() {
        String title = this.title;
        long lineId = this.lineId;
        int questionType = this.questionType;
        String answer = this.answer;
        String correctAnswer = this.correctAnswer;
        int category = this.category;
        boolean isFirstSubmit = this.isFirstSubmit;
        Long reviewRoundId = this.reviewRoundId;
        Detail detail = this.detail;
        // Prints every field in declaration order, including both answer and correctAnswer. Null
        // reviewRoundId or detail print as null.
        StringBuilder sb = new StringBuilder("PoemCheckRequest(title=");
        sb.append(title);
        sb.append(", lineId=");
        sb.append(lineId);
        sb.append(", questionType=");
        sb.append(questionType);
        sb.append(", answer=");
        sb.append(answer);
        sb.append(", correctAnswer=");
        sb.append(correctAnswer);
        sb.append(", category=");
        sb.append(category);
        sb.append(", isFirstSubmit=");
        sb.append(isFirstSubmit);
        sb.append(", reviewRoundId=");
        sb.append(reviewRoundId);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(")");
        return sb.toString();
    }
}
