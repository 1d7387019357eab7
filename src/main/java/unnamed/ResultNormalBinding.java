/*
 * View binding for layout layout_result_normal.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of layout_result_normal.xml: a ScrollView root and three TextViews, stored
 * exactly as passed to the constructor, with getRoot returning that root.
 */
public final class ResultNormalBinding implements ViewBinding {
    public final ScrollView rootView;
    public final TextView flag;
    public final TextView info;
    public final TextView title;

    public ResultNormalBinding(ScrollView rootView, TextView flag, TextView info, TextView title) {
        this.rootView = rootView;
        this.flag = flag;
        this.info = info;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
