/*
 * Listener of PullBackLayout (missing from the first commit; written from its callers): told once
 * a drag released past the threshold has slid the content away (DelayedTask2 kind 18, posted by
 * the layout), so the screen can close.
 */
package unnamed;

public interface PullBackCallback {
    void onPullComplete();
}
