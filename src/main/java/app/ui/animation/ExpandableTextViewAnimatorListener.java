/*
 * Forwards each frame of a ValueAnimator to the expandable text view's static update routine,
 * chosen once by the mode given at construction.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.cyraren.archaism.widget.ExpandableTextView;

public final class ExpandableTextViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final ExpandableTextView view;

    public ExpandableTextViewAnimatorListener(ExpandableTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 drives the expand update, and every other value drives the contract update.
        switch (mode) {
            case 0:
                ExpandableTextView.Companion.onExpandAnimationUpdate(view, animation);
                return;
            default:
                ExpandableTextView.Companion.onContractAnimationUpdate(view, animation);
                return;
        }
    }
}
