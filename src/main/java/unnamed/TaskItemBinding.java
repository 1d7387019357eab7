/*
 * View binding for layout item_week_plan_detail_task.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one week plan detail task row, so callers reach the delay icon, task icon and
 * title directly; getRoot returns whatever root view was passed in, unchanged.
 */
public final class TaskItemBinding implements ViewBinding {
    public final View rootView;
    public final ImageView delayIcon;
    public final ImageView taskIcon;
    public final TextView titleView;

    public TaskItemBinding(View rootView, ImageView delayIcon, ImageView taskIcon, TextView titleView) {
        this.rootView = rootView;
        this.delayIcon = delayIcon;
        this.taskIcon = taskIcon;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
