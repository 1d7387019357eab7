/*
 * Missing from the first commit; written from its two implementations, the login gate
 * VisitorLoginGuard and the grade gate ChangeDifficultyAction: a check that must hold before an
 * action runs. isValid tells whether it holds; startLogin asks the user to make it hold (log in,
 * choose a grade) and reports to the callback.
 */
package unnamed;

public interface DifficultyAction {
    boolean isValid();

    void startLogin(LoginCallback callback);
}
