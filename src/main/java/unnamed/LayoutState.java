/*
 * A mutable record of one panel's views, menu, saved Bundle, bounds and status flags, with no
 * behaviour of its own. Fields start as null, 0 or false until whatever holds the record sets
 * them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutState {
    public View anchorView;
    public OutsideTouchFrameLayout behavior;
    public PanelMenuPresenter animator;
    public View child;
    public PanelMenu callback;
    public int left;
    public ThemedContext listener;
    public Bundle savedState;
    public boolean fromUser;
    public boolean expanded;
    public boolean hidden;
    public boolean pending;
    public boolean dismissed;
    public int top;
    public int right;
    public int bottom;
}
