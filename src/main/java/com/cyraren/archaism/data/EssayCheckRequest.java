/*
 * Immutable request describing one essay submission: the question id and type, the answer text,
 * and whether this is the first submission. equals, hashCode and toString all read the same four
 * fields, in the order the constructor takes them.
 */
package com.cyraren.archaism.data;

import unnamed.CoreUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EssayCheckRequest {

    @SerializedName("answer")
    private final String answer;

    @SerializedName("is_first_submit")
    private final boolean isFirstSubmit;

    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("question_type")
    private final int questionType;

    public EssayCheckRequest(long questionId, int questionType, String answer, boolean isFirstSubmit) {
        this.questionId = questionId;
        this.questionType = questionType;
        this.answer = answer;
        this.isFirstSubmit = isFirstSubmit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EssayCheckRequest)) {
            return false;
        }
        EssayCheckRequest request = (EssayCheckRequest) obj;
        // Compares the primitive fields directly and the answer through iv1.d. Any single
        // differing field makes the result false.
        if (this.questionId != request.questionId || this.questionType != request.questionType || !Intrinsics.areEqual(this.answer, request.answer) || this.isFirstSubmit != request.isFirstSubmit) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the long id to an int by XOR-ing its high and low halves, multiplies by 31, adds
        // the type and multiplies by 31 again. That value goes to CoreUtils.combineHash with the
        // answer. The boolean then adds 1231 for true or 1237 for false. For example, id 5 and
        // type 2 give (5*31+2)*31 = 4867 as the first argument.
        return CoreUtils.combineHash(((((int) (this.questionId ^ (this.questionId >>> 32))) * 31) + this.questionType) * 31, 31, this.answer) + (this.isFirstSubmit ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Copies the fields into locals first, then appends them in constructor order.
        long questionId = this.questionId;
        int questionType = this.questionType;
        String answer = this.answer;
        boolean isFirstSubmit = this.isFirstSubmit;
        StringBuilder sb = new StringBuilder("EssayCheckRequest(questionId=");
        sb.append(questionId);
        sb.append(", questionType=");
        sb.append(questionType);
        sb.append(", answer=");
        sb.append(answer);
        sb.append(", isFirstSubmit=");
        sb.append(isFirstSubmit);
        sb.append(")");
        return sb.toString();
    }
}
