/*
 * Missing from the first commit (an R8-merged Runnable holding an int value, a kind and a target;
 * the first commit called it under TaskRunnable's name, which has no such constructor). Written
 * with the one kind its caller uses (ScrollOnLayoutListener). Kind 4: the keyboard of height value
 * is open over a CountdownHandler's container: the focused view in it (else the container) is
 * scrolled, inside the container's NestedScrollView, to sit above the keyboard, as the exercise
 * views do for their own answer areas (KeyboardPopup kinds 2 and 3).
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollTaskRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public ScrollTaskRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                CountdownHandler owner = (CountdownHandler) this.target;
                if (owner.pendingTask == this) {
                    owner.pendingTask = null;
                }
                NestedScrollView scrollView = CountdownHandler.findScrollView(owner.container);
                if (scrollView == null) {
                    return;
                }
                View focused = owner.container.findFocus();
                View shown = focused != null ? focused : owner.container;
                Rect rect = new Rect();
                shown.getGlobalVisibleRect(rect);
                int visibleBottom = ScreenUtil.getScreenHeight() - this.value;
                if (rect.bottom > visibleBottom) {
                    scrollView.smoothScrollBy(0, rect.bottom - visibleBottom);
                }
                return;
            }
            default:
                throw new IllegalStateException("ScrollTaskRunnable kind " + this.kind + " not written yet");
        }
    }
}
