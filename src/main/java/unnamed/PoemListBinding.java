/*
 * View binding for layout fragment_poem_list.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the list screen's root ConstraintLayout and four of its child views as final references
 * given to the constructor; this class looks nothing up and inflates nothing.
 */
public final class PoemListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView back;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;
    public final TextView title;

    public PoemListBinding(ConstraintLayout rootView, TextView back, RecyclerView list, SwipeRefreshLayout refresh, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.list = list;
        this.refresh = refresh;
        this.title = title;
    }

    /**
     * Returns the same ConstraintLayout passed in as rootView, so code that holds this as a
     * ViewBinding gets the layout's root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
