/*
 * Immutable value that holds an exam question ID, its score and whether it was answered correctly,
 * with equality defined over all three fields.
 */
package unnamed;

public final class ExamResult {
    public final long examQuestionId;
    public final float score;
    public final boolean isCorrect;

    public ExamResult(long j, float f, boolean z) {
        this.examQuestionId = j;
        this.score = f;
        this.isCorrect = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExamResult)) {
            return false;
        }
        ExamResult examResult = (ExamResult) obj;
        if (this.examQuestionId != examResult.examQuestionId) {
            return false;
        }
        // Float.compare treats two NaN scores as equal and 0.0 and -0.0 as different, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.score, examResult.score) != 0) {
            return false;
        }
        return this.isCorrect == examResult.isCorrect;
    }

    @Override
    public final int hashCode() {
        long j = this.examQuestionId;
        // The ID is folded into an int the same way Long.hashCode does it. 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        return CoreUtils.combineHash(((int) (j ^ (j >>> 32))) * 31, 31, this.score) + (this.isCorrect ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ExamResult(examQuestionId=" + this.examQuestionId + ", score=" + this.score + ", isCorrect=" + this.isCorrect + ")";
    }
}
