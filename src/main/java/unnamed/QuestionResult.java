/*
 * Result of checking one answer in the current exercise panels (AnswerPanelBase.reviewResult).
 * resultCode 0 means correct, 1 wrong, -1 checked by AI grading (no right/wrong of its own);
 * status is the same code under the name the feedback presenter and the hosts read (1, a wrong
 * answer, is answered with "show the answer and retry").
 * Subclasses carry what the feedback shows (the correct answer, the misread characters) and give
 * it as getDisplayText; hasDetail tells whether the detailed result view is used.
 * Written under the name the panels' host and base use; the panels name it ReviewResult or
 * AnswerResult in places.
 */
package unnamed;

public class QuestionResult {
    public int resultCode;
    /**
     * Score of an AI-checked answer (set when the check's score arrives); -1 while there is none,
     * and the AI result view (AiScoringView.setResult) then leaves its score views as they are.
     */
    public int score = -1;

    public QuestionResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getStatus() {
        return resultCode;
    }

    public String getDisplayText() {
        return "";
    }

    /** The score as the AI result view shows it, e.g. "8分". */
    public String scoreText() {
        return score + "分";
    }

    /** An AI-checked result (pending, resultCode -1, or scored) uses the detailed AI scoring view. */
    public boolean hasDetail() {
        return resultCode == -1 || score != -1;
    }
}
