/*
 * Describes a correct answer as a fixed prefix plus a letter, where answerIndex 0 gives A and 2
 * gives C. The explanation is added on a new line only when it is non-empty.
 */
package unnamed;

public final class CorrectAnswerMessage extends QuestionResult {
    public int answerIndex;
    public String explanation;

    public CorrectAnswerMessage(int i) {
        super(i);
        this.explanation = "";
    }

    @Override
    public String getDisplayText() {
        if (this.explanation.length() <= 0) {
            return "正确答案：" + ((char) (this.answerIndex + 65));
        }
        return "正确答案：" + ((char) (this.answerIndex + 65)) + "\n" + this.explanation;
    }
}
