/*
 * Missing from the first commit; written from its callers (ScoreSubmitCallback,
 * ExamPracticeFragment): the key of an exam result in ExerciseViewModel.results, a lesson id and a
 * question id compared by value, so one question id in two lessons gets two entries.
 */
package unnamed;

public final class QuestionKey {
    public final long lessonId;
    public final long questionId;

    public QuestionKey(long lessonId, long questionId) {
        this.lessonId = lessonId;
        this.questionId = questionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionKey)) {
            return false;
        }
        QuestionKey key = (QuestionKey) other;
        return lessonId == key.lessonId && questionId == key.questionId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(lessonId) * 31 + Long.hashCode(questionId);
    }

    @Override
    public String toString() {
        return "QuestionKey(lessonId=" + lessonId + ", questionId=" + questionId + ")";
    }
}
