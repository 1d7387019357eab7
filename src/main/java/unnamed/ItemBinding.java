/*
 * View binding for an item layout: holds the root LinearLayout and its title TextView, and returns
 * that layout as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public ItemBinding(
            LinearLayout rootView,
            TextView title
    ) {
        this.rootLayout = rootView;
        this.titleView = title;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
