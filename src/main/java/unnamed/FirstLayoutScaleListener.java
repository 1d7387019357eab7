/*
 * Missing from the first commit; written from its callers. ReviewFragment's one-shot layout
 * listener on large screens: after the first layout pass of the content view it removes itself and
 * applies the responsive scale.
 */
package unnamed;

import android.view.View;

public final class FirstLayoutScaleListener implements View.OnLayoutChangeListener {
    public final ReviewFragment fragment;

    public FirstLayoutScaleListener(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        this.fragment.applyResponsiveScale();
    }
}
