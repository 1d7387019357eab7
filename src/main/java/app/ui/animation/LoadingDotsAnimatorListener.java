/*
 * Animator listener that reacts only to repeats, resetting the dots view's phase to zero at the
 * start of every cycle; start, end and cancel are ignored.
 */
package app.ui.animation;

import android.animation.Animator;

import com.cyraren.archaism.widget.LoadingDotsView;

public final class LoadingDotsAnimatorListener implements Animator.AnimatorListener  {

    public final LoadingDotsView view;

    public LoadingDotsAnimatorListener(LoadingDotsView view) {
        this.view = view;
    }

    public void onAnimationStart(Animator animator) {

    }

    public void onAnimationEnd(Animator animator) {

    }

    public void onAnimationCancel(Animator animator) {

    }

    public void onAnimationRepeat(Animator animator) {
        view.phase = 0.0F;
    }
}
