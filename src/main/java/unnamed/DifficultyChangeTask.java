/*
 * Missing from the first commit; written from ChangeDifficultyAction: posted to Analytics while
 * ChangeDifficultyActivity is open, and run when the grade is saved (Analytics.trackGrade). Once
 * the grade gate holds, the guarded action goes on.
 */
package unnamed;

public final class DifficultyChangeTask implements Runnable {
    public final ChangeDifficultyAction action;
    public final LoginCallback change;

    public DifficultyChangeTask(ChangeDifficultyAction action, LoginCallback change) {
        this.action = action;
        this.change = change;
    }

    @Override
    public final void run() {
        if (action.isValid()) {
            change.onSuccess();
        }
    }
}
