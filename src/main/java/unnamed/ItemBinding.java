/*
 * View binding for an item layout: holds the root LinearLayout and its title TextView, and returns
 * that layout as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;
    /** The same root under the name WeekPlanDetailActivity's day-header holder reads. */
    public final LinearLayout rootView;

    public ItemBinding(
            LinearLayout rootView,
            TextView title
    ) {
        this.rootLayout = rootView;
        this.titleView = title;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
