/*
 * View binding for layout fragment_error_notebook.xml (plain view-binding form: the views its
 * callers use). Each filter label is read under two names: the clicked view (dateFilter,
 * countFilter, statusFilter, sortButton in the order ErrorNotebookFragment binds them to handler
 * kinds 6 to 9) and the label the chosen option is written to (tvSource, tvTime, tvErrorCount,
 * tvMastery). The refresh layout is read as refreshLayout and swipeRefresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;

/**
 * Looks up the error notebook screen's views once, when the layout is inflated or bound, and keeps
 * them in final fields for the fragment. inflate builds the layout unattached, adds it to a parent
 * only when asked, and passes the root to bind. bind checks eight ids in order and nests the empty
 * view's own binding. Paired fields share one view object, so text written through tvSource shows
 * on the same label that dateFilter names.
 */
public final class ErrorNotebookBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView dateFilter;
    public final TextView tvSource;
    public final TextView countFilter;
    public final TextView tvTime;
    public final TextView statusFilter;
    public final TextView tvErrorCount;
    public final TextView sortButton;
    public final TextView tvMastery;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    /**
     * Nested binding for the empty view; its text is reached as emptyLayout.message, emptyText or
     * emptyMessage, which are all the same TextView.
     */
    public final EmptyLayoutBinding emptyLayout;

    /**
     * Each filter argument fills two fields: sourceFilter becomes dateFilter and tvSource,
     * timeFilter becomes countFilter and tvTime, errTimesFilter becomes statusFilter and
     * tvErrorCount, and masteryFilter becomes sortButton and tvMastery. refreshLayout fills both
     * refresh fields.
     */
    public ErrorNotebookBinding(ConstraintLayout root, ImageView backButton, TextView sourceFilter, TextView timeFilter, TextView errTimesFilter, TextView masteryFilter, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyLayoutBinding emptyLayout) {
        this.root = root;
        this.backButton = backButton;
        this.dateFilter = sourceFilter;
        this.tvSource = sourceFilter;
        this.countFilter = timeFilter;
        this.tvTime = timeFilter;
        this.statusFilter = errTimesFilter;
        this.tvErrorCount = errTimesFilter;
        this.sortButton = masteryFilter;
        this.tvMastery = masteryFilter;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent the attach branch is never taken, so the null parent is never dereferenced,
     * and the root gets no parent layout params until a caller adds it somewhere.
     */
    public static ErrorNotebookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ErrorNotebookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_error_notebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ErrorNotebookBinding bind(View view) {
        // id is reassigned before every lookup, so on failure it holds the first missing id in the
        // order back, filter_source, filter_time, filter_err_times, filter_mastery,
        // refresh_layout, recycler_view, empty_layout.
        int id = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
        if (back != null) {
            id = R.id.filter_source;
            TextView source = (TextView) ViewBindings.findChildViewById(view, id);
            if (source != null) {
                id = R.id.filter_time;
                TextView time = (TextView) ViewBindings.findChildViewById(view, id);
                if (time != null) {
                    id = R.id.filter_err_times;
                    TextView errTimes = (TextView) ViewBindings.findChildViewById(view, id);
                    if (errTimes != null) {
                        id = R.id.filter_mastery;
                        TextView mastery = (TextView) ViewBindings.findChildViewById(view, id);
                        if (mastery != null) {
                            id = R.id.refresh_layout;
                            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                            if (refresh != null) {
                                id = R.id.recycler_view;
                                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (list != null) {
                                    id = R.id.empty_layout;
                                    // The empty view is fetched as a plain View.
                                    // EmptyLayoutBinding.bind then casts it to ConstraintLayout
                                    // and requires empty_text inside it, throwing its own
                                    // exception naming empty_text when that child is absent.
                                    View empty = ViewBindings.findChildViewById(view, id);
                                    if (empty != null) {
                                        return new ErrorNotebookBinding((ConstraintLayout) view, back, source, time, errTimes, mastery, refresh, list, EmptyLayoutBinding.bind(empty));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; the message carries the full
        // resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
