/*
 * Question result whose display text is the 正确答案： label joined with the correct answer; the answer
 * starts as an empty string.
 */
package unnamed;

public final class CorrectAnswerResult extends QuestionResult {
    public String correctAnswer;

    public CorrectAnswerResult(int i) {
        super(i);
        this.correctAnswer = "";
    }

    @Override
    public final String getDisplayText() {
        return CoreUtils.joinText("正确答案：", this.correctAnswer);
    }
}
