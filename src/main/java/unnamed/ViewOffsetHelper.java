/*
 * Moves a view so its top sits targetTop below its recorded layout top, and its left returns to
 * the recorded layout left.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public class ViewOffsetHelper {
    public final View view;
    public int layoutLeft;
    public int layoutTop;

    public int targetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // The adjustment is relative to the current position. Example: with layoutTop 100, current
        // top 130 and targetTop 20, the offset is -10, leaving the top at 120.
        int topOffset = targetTop - (view.getTop() - layoutTop);
        WeakHashMap viewMap = ViewRegistry.views;

        view.offsetTopAndBottom(topOffset);

        view.offsetLeftAndRight(0 - (view.getLeft() - layoutLeft));
    }
}
