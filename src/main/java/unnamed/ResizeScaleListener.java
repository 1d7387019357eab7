/*
 * Missing from the first commit; written from its callers. R8-merged layout listener chosen by
 * kind. Kind 1 (ReviewFragment on large screens) re-applies the responsive scale whenever the
 * content view's size changes; applyResponsiveScale itself skips changes under 0.01.
 */
package unnamed;

import android.view.View;

public final class ResizeScaleListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object owner;

    public ResizeScaleListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 1:
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    ((ReviewFragment) this.owner).applyResponsiveScale();
                }
                return;
            default:
                throw new IllegalStateException("ResizeScaleListener kind " + this.kind + " not written yet");
        }
    }
}
