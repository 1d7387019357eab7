/*
 * When enabled, each toolbar state change sets the toolbar's width to -1, which is
 * ViewGroup.LayoutParams.MATCH_PARENT, and reassigns the params so the new width takes effect.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWidthListener implements ToolbarStateListener {
    public final boolean matchWidth;
    public final Toolbar toolbar;

    public ToolbarWidthListener(ToolbarBehavior behavior, boolean matchWidth, Toolbar toolbar) {
        this.matchWidth = matchWidth;
        this.toolbar = toolbar;
    }

    @Override // unnamed.ToolbarStateListener
    public final void onStateChanged(LayoutState state, boolean flag, float value) {
        if (this.matchWidth) {
            Toolbar toolbar = this.toolbar;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.width = -1;
            toolbar.setLayoutParams(layoutParams);
        }
    }
}
