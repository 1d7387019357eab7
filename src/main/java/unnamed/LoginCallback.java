/*
 * Missing from the first commit; written from VisitorLoginGuard and ChangeDifficultyAction: how a
 * gate reports back. onSuccess once the gate holds (the user logged in, a grade was chosen);
 * onFallback when the gate cannot wait for the result (no lifecycle to observe).
 */
package unnamed;

public interface LoginCallback {
    void onSuccess();

    void onFallback();
}
