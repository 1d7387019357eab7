/*
 * View binding for layout activity_resource_view.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_resource_view: a back image, a title, a RecyclerView list, and a
 * bottom bar with save and share LinearLayouts. There is no inflate or bind here, so every field
 * is exactly what the constructor received.
 */
public final class ActivityResourceViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final LinearLayout bottomBar;
    public final LinearLayout btnSave;
    public final LinearLayout btnShare;
    public final RecyclerView list;
    public final ConstraintLayout constraintLayout;
    public final TextView title;

    /**
     * Arguments are positional, with two ConstraintLayouts and three LinearLayouts among them.
     * Swapped arguments of the same type compile and bind the wrong views.
     */
    public ActivityResourceViewBinding(ConstraintLayout rootView, ImageView back, LinearLayout bottomBar, LinearLayout btnSave, LinearLayout btnShare, RecyclerView list, ConstraintLayout constraintLayout, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.bottomBar = bottomBar;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.list = list;
        this.constraintLayout = constraintLayout;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
