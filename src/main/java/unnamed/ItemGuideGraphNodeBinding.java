/*
 * View binding for layout item_guide_graph_node.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Plain holder of seven views passed in by the caller; nothing here inflates or looks them up, so
 * the caller must supply each one.
 */
public final class ItemGuideGraphNodeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout childrenContainer;
    public final TextView circle;
    public final LinearLayout header;
    public final FrameLayout indicator;
    public final TextView name;
    /**
     * Stored apart from rootView; getRoot returns rootView, not this field.
     */
    public final LinearLayout root;

    public ItemGuideGraphNodeBinding(LinearLayout rootView, LinearLayout childrenContainer, TextView circle, LinearLayout header, FrameLayout indicator, TextView name, LinearLayout root) {
        this.rootView = rootView;
        this.childrenContainer = childrenContainer;
        this.circle = circle;
        this.header = header;
        this.indicator = indicator;
        this.name = name;
        this.root = root;
    }

    /**
     * Hands back the rootView given to the constructor as is.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
