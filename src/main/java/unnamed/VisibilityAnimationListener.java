/*
 * Toggles layout suppression on the container as a transition runs. Pause suppresses layout, while
 * start and cancel lift it. End lifts it only if start has not run since the last pause, and always
 * detaches this listener from the transition. inTransition records whether start has run since the
 * last pause.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityAnimationListener extends TransitionCallback {
    public boolean inTransition = false;
    public final ViewGroup container;

    public VisibilityAnimationListener(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        DateUtils.suppressLayout(this.container, false);
        this.inTransition = true;
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        if (!this.inTransition) {
            DateUtils.suppressLayout(this.container, false);
        }
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel() {
        DateUtils.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionPause() {
        DateUtils.suppressLayout(this.container, true);
        this.inTransition = false;
    }
}
