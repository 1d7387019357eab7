/*
 * Immutable value pairing one exam question id with its score and whether it was answered
 * correctly. Equality, hashing and the text form all use the three fields.
 */
package app.lesson;

public final class ExamResult {
    public final long examQuestionId;
    public final boolean isCorrect;
    public final float score;

    /**
     * Arguments arrive as id, score, correctness, which differs from the order the fields are
     * declared in.
     */
    public ExamResult(long j, float f, boolean z) {
        this.examQuestionId = j;
        this.score = f;
        this.isCorrect = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExamResult)) {
            return false;
        }
        ExamResult examResult = (ExamResult) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // floatToIntBits hash.
        return this.examQuestionId == examResult.examQuestionId && Float.compare(this.score, examResult.score) == 0 && this.isCorrect == examResult.isCorrect;
    }

    public final int hashCode() {
        long j = this.examQuestionId;
        return ((Float.floatToIntBits(this.score) + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.isCorrect ? 1231 : 1237);
    }

    public final String toString() {
        return "ExamResult(examQuestionId=" + this.examQuestionId + ", score=" + this.score + ", isCorrect=" + this.isCorrect + ")";
    }
}
