/*
 * Immutable pair of a major id and a question id, compared and hashed by both fields, so it works
 * as a hash map key.
 */
package app.lesson;

public final class ExamResultKey {
    public final long majorId;
    public final long questionId;

    public ExamResultKey(long j, long j2) {
        this.majorId = j;
        this.questionId = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExamResultKey)) {
            return false;
        }
        ExamResultKey examResultKey = (ExamResultKey) obj;
        return this.majorId == examResultKey.majorId && this.questionId == examResultKey.questionId;
    }

    public final int hashCode() {
        long j = this.majorId;
        long j2 = this.questionId;
        // Each long is folded to an int by XORing its high and low halves. For majorId 1 and
        // questionId 2 the hash is 1*31 + 2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = unnamed.BindingFactory.builderWithLong("ExamResultKey(majorId=", this.majorId, ", questionId=");
        builder.append(this.questionId);
        builder.append(")");
        return builder.toString();
    }
}
