/*
 * Shows a pull-to-refresh list of notebook entries with date, count and status filters and a sort
 * button. The view model is resolved through a chain of providers that all read one shared lazy
 * owner, which is this fragment. Every load goes through F(): it resets the list state, shows the
 * spinner and asks the view model to load. Both the initial load and a swipe go through F().
 * DateRangeFilter and ErrorCountFilter are value objects with field-by-field equality.
 * indexOfFilter turns a selected value back into an option position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;

public final class ErrorNotebookFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Wrapper whose getValue yields the view binding; getBinding casts that result, and the
     * wrapper was built with RetryCallback(this, 1) as its initializer.
     */
    public final Lazy binding;
    /**
     * Holds the view model class plus its store, factory and extras providers; getViewModel casts
     * its getValue result to NotebookViewModel.
     */
    public final ViewModelLazy viewModel;
    public final MainThreadNotifyList notifyList;
    /** The same list under the name ErrorNotebookFragmentHandler uses. */
    public final MainThreadNotifyList listAdapter;
    /** Read (and ignored) by every ErrorNotebookFragmentHandler branch. */
    public static final int tag = 0;
    public final ArrayList items;
    /** The same rows under the name SwitchLambda 6 (tap on a row) uses. */
    public final ArrayList<ErrorNotebookItemModel> questions;
    public static final int DEFAULT_INDEX = 0;

    public ErrorNotebookFragment() {
        RetryCallback initializer = new RetryCallback(this, 1);
        binding = LazyKt.lazy(initializer);
        OwnerProvider owner = new OwnerProvider(this);
        // The lazy owner comes from OwnerProvider(this), so it resolves to this fragment; the
        // store, extras and factory providers below share this one lazy, so all of them see the
        // same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(owner));
        KClass clazz = Reflection.getOrCreateKotlinClass(NotebookViewModel.class);
        StoreLambda store = new StoreLambda(lazy);
        // The block is null here, so extras always come from the owner's defaults or from the
        // r90.c fallback.
        DefaultFactoryLambda extras = new DefaultFactoryLambda(null, lazy);
        FactoryLambda factory = new FactoryLambda(this, lazy);
        viewModel = new ViewModelLazy(clazz, store, factory, extras);
        // The notify list is built once with handler index 11; F() moves it back to idle before
        // each load.
        notifyList = ErrorNotebookMapper.createNotifyList(new ErrorNotebookFragmentHandler(this, 11));
        items = new ArrayList();
        listAdapter = notifyList;
        questions = items;
    }

    /** The handler's name for the reload (onRefresh). */
    public final void refreshData() {
        onRefresh();
    }

    /** The handler's name for indexOfFilter. */
    public static int findOptionIndex(Object value, List options) {
        return indexOfFilter(value, options);
    }

    public final NotebookViewModel getViewModel() {
        return (NotebookViewModel) viewModel.getValue();
    }

    @Override
    public final void onRefresh() {
        // Resetting to idle before the request means a state from an earlier load does not persist
        // while the new one runs.
        notifyList.setStateIdle();
        getBinding().refreshLayout.setRefreshing(true);
        // The view model receives handler 12 and RetryCallback(this, 2); F() has no other side
        // effect once the spinner is on.
        getViewModel().load(false, new ErrorNotebookFragmentHandler(this, 12), new RetryCallback(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        // Text shown by the empty layout when the list has no rows.
        getBinding().emptyLayout.emptyText.setText("暂无错题");
        // Every control gets a separate handler instance; the integer (0, 6, 7, 8, 9) chooses
        // which behaviour that handler runs.
        ClickBinder2.bindClick(getBinding().backButton, new ErrorNotebookFragmentHandler(this, 0));
        ClickBinder2.bindClick(getBinding().dateFilter, new ErrorNotebookFragmentHandler(this, 6));
        ClickBinder2.bindClick(getBinding().countFilter, new ErrorNotebookFragmentHandler(this, 7));
        ClickBinder2.bindClick(getBinding().statusFilter, new ErrorNotebookFragmentHandler(this, 8));
        ClickBinder2.bindClick(getBinding().sortButton, new ErrorNotebookFragmentHandler(this, 9));
        // The fragment is passed as the refresh listener, so a swipe ends up in F() as an
        // implementation of vv3.
        getBinding().refreshLayout.setOnRefreshListener(this);
        // A null item animator turns off change animations, so items rebound after a reload appear
        // without a cross-fade.
        getBinding().recyclerView.setItemAnimator(null);
        RecyclerDsl.setUpBindings(getBinding().recyclerView, new ErrorNotebookFragmentHandler(this, 10));
        // The decoration receives 12, 20 and 20 dp, converted to pixels by DisplayUtils.dp.
        getBinding().recyclerView.addItemDecoration(new SpacingDecoration(BundleUtils.dp(12), BundleUtils.dp(20), BundleUtils.dp(20)), -1);
    }

    @Override
    public final void loadData() {
        // Sends the initial load through the same path as pull-to-refresh.
        onRefresh();
    }

    static {
        new ErrorNotebookFragment.Companion(null);
    }

    public final ErrorNotebookBinding getBinding() {
        return (ErrorNotebookBinding) binding.getValue();
    }

    // Position of the option whose value equals the given one, or 0 when there is none.
    public static int indexOfFilter(Object value, List options) {
        // A null value returns 0 at once, even when one of the options has a null value. Example:
        // option values [null, "a", "b"]. Value "b" gives 1 then 2 and stops at 2. Value "c" runs
        // to the end, becomes -1 and then null, so the result is 0. Value null gives 0.
        if (value != null) {
            Iterator iterator = options.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((FilterOption) iterator.next()).value, value)) {
                    break;
                }
                index++;
            }
            Integer found = index;
            if (index < 0) {
                found = null;
            }
            if (found != null) {
                return found;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Date filter value; start, end and key may each be null, and equality compares all three
     * null-tolerantly with Intrinsics.areEqual.
     */
    public static final class DateRangeFilter {
        public final String start;
        public final String end;
        public final String key;

        public DateRangeFilter(String start, String end, String key) {
            super();
            this.start = start;
            this.end = end;
            this.key = key;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DateRangeFilter)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.start, ((DateRangeFilter) other).start)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.end, ((DateRangeFilter) other).end)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.key, ((DateRangeFilter) other).key);
                }
            }
        }

        @Override
        public final int hashCode() {
            String value = this.start;
            // Computed as (h(start) * 31 + h(end)) * 31 + h(key), where a null field counts as 0.
            // This matches equals, so equal filters hash alike.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.end;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.key;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "TimeFilterOption(start=" + this.start + ", end=" + this.end + ", key=" + this.key + ")";
        }

        public DateRangeFilter() {
            // Mask 7 sets bits 1, 2 and 4, so start, end and key are all null.
            this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
        }

        public DateRangeFilter(String start, String end, String key, int mask, DefaultConstructorMarker marker) {
            // Each set bit replaces its argument with null: bit 1 start, bit 2 end, bit 4 key. For
            // example, mask 5 keeps only end.
            this(((mask & 1) != 0) ? null : start, ((mask & 2) != 0) ? null : end, ((mask & 4) != 0) ? null : key);
        }
    }

    /**
     * Count filter holding optional min and max bounds; both may be null, and equals and hashCode
     * treat null as a real value.
     */
    public static final class ErrorCountFilter {
        public final Integer min;
        public final Integer max;

        public ErrorCountFilter(Integer min, Integer max) {
            super();
            this.min = min;
            this.max = max;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ErrorCountFilter)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.min, ((ErrorCountFilter) other).min)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.max, ((ErrorCountFilter) other).max);
                }
            }
        }

        @Override
        public final int hashCode() {
            Integer value = this.min;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.max;
            // Computed as h(min) * 31 + h(max), with 0 for null.
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "ErrorTimesOption(min=" + this.min + ", max=" + this.max + ")";
        }

        public ErrorCountFilter() {
            // Mask 3 sets bits 1 and 2, so both min and max are null.
            this((Integer) null, (Integer) null, 3, (DefaultConstructorMarker) null);
        }

        public ErrorCountFilter(Integer min, Integer max, int mask, DefaultConstructorMarker marker) {
            // Bit 1 nulls min and bit 2 nulls max, whatever arguments were passed.
            this(((mask & 1) != 0) ? null : min, ((mask & 2) != 0) ? null : max);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
