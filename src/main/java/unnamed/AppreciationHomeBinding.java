/*
 * Missing from the first commit; written from its callers: the view binding of
 * fragment_appreciation_list.xml that FragmentBindingInvoker(fragment, 1) builds and
 * AppreciationHomeFragment / AppreciationPageCallback read. Arrow, list and refresh layout are
 * required; the exercise-statistics header and the pad progress panels are optional (null when
 * the layout lacks them).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class AppreciationHomeBinding implements ViewBinding {
    public final View root;
    public final ImageView arrowView;
    public final PracticeHeaderBinding header;
    public final RecyclerView recyclerView;
    public final ProgressPanelBinding progressPanel;
    public final SwipeRefreshLayout refreshLayout;
    /** Pad-only panels the page callback fills on large screens; this layout has none (null). */
    public final QuestionStatsBinding questionStats = null;
    public final CategoryProgressBinding categoryProgress = null;

    public AppreciationHomeBinding(View root, ImageView arrowView, PracticeHeaderBinding header, RecyclerView recyclerView, ProgressPanelBinding progressPanel, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.arrowView = arrowView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.progressPanel = progressPanel;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
