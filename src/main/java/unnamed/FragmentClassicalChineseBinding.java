/*
 * View binding for layout fragment_classical_chinese.xml (plain view-binding form: the views its callers use).
 * Field names as ClassicalTextFragment reads them (list = levelList, scroll = scrollView, stats_panel = problemStats).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.SmoothCurveView;

/**
 * Holds the views of the classical-text level screen exactly as the constructor receives them;
 * there is no inflate or bind method, so whoever constructs it must look up every view itself, and
 * getRoot returns the first argument unchanged.
 */
public final class FragmentClassicalChineseBinding implements ViewBinding {
    public final View root;
    public final ImageView arrow;
    public final SmoothCurveView container;
    public final RecyclerView levelList;
    /**
     * progressBinding and problemStats are nested bindings rather than plain views, so their own
     * fields reach the views inside them.
     */
    public final ProgressPanelBinding progressBinding;
    public final ScrollView scrollView;
    public final ProblemStatsBinding problemStats;
    public final TextView title;

    public FragmentClassicalChineseBinding(View root, ImageView arrow, SmoothCurveView container, RecyclerView levelList, ProgressPanelBinding progressBinding, ScrollView scrollView, ProblemStatsBinding problemStats, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.container = container;
        this.levelList = levelList;
        this.progressBinding = progressBinding;
        this.scrollView = scrollView;
        this.problemStats = problemStats;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
