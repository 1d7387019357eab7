/*
 * View binding for layout item_study_home_task.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyraren.archaism.R;

/**
 * Binds a task row: two icons and a title, each required by bind.
 */
public final class ItemTaskBinding implements ViewBinding {
    /**
     * Private, so the root is reachable only through getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageView taskIcon;
    public final TextView taskTitle;
    public final ImageView taskDelayIcon;

    public ItemTaskBinding(LinearLayout rootView, ImageView taskIcon, TextView taskTitle, ImageView taskDelayIcon) {
        this.rootView = rootView;
        this.taskIcon = taskIcon;
        this.taskTitle = taskTitle;
        this.taskDelayIcon = taskDelayIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without attaching, so parent only supplies layout parameters. It is
     * added to parent only for attachToParent true, where a null parent would fail.
     */
    public static ItemTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_home_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run task_icon, task_title, task_delay_icon, each throwing on a miss, so the
     * earliest missing view in that order is the one reported.
     */
    public static ItemTaskBinding bind(View rootView) {
        int id;
        id = R.id.task_icon;
        // The generic lookup is cast at assignment; a non-ImageView under task_icon throws
        // ClassCastException rather than the missing-view exception.
        ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
        if (taskIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.task_title;
        TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
        if (taskTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.task_delay_icon;
        // The delay icon is as required as the other two, so a layout without task_delay_icon
        // fails at bind.
        ImageView taskDelayIcon = ViewBindings.findChildViewById(rootView, id);
        if (taskDelayIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemTaskBinding((LinearLayout) rootView, taskIcon, taskTitle, taskDelayIcon);
    }
}
