/*
 * View binding for layout fragment_classical_chinese.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.SmoothCurveView;

public final class FragmentClassicalChineseBinding implements ViewBinding {
    public final View rootView;
    public final ImageView arrow;
    public final SmoothCurveView container;
    public final RecyclerView list;
    public final ProgressPanelBinding progressBinding;
    public final ScrollView scroll;
    public final StatsPanelBinding statsBinding;
    public final TextView title;

    public FragmentClassicalChineseBinding(View rootView, ImageView arrow, SmoothCurveView container, RecyclerView list, ProgressPanelBinding progressBinding, ScrollView scroll, StatsPanelBinding statsBinding, TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.container = container;
        this.list = list;
        this.progressBinding = progressBinding;
        this.scroll = scroll;
        this.statsBinding = statsBinding;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
