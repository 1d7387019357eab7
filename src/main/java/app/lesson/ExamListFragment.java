/*
 * Fragment that lists exams in a two-column grid, with pull-to-refresh, a back button, a level
 * filter and search and sort buttons. initView sets the filter label and the view model's
 * selectedCity from the user role, adds grid spacing, starts collecting app update events and
 * loads the first page. Loading turns on the refresh spinner, resets the page to 1 and launches
 * the request in the view model's scope. Refresh gestures take the same path.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;
import app.dispatch.CallbackDispatcher;
import databinding.FragmentExamListBinding;
import display.ColorUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import list.ListDataSource;
import app.core2.ApiCalls;
import recycler.RecyclerBinder;
import util.AppEvents;
import util.FlowTransformer;
import app.core.GridSpacingDecoration;
import app.core.RenderConstants;
import app.core.SessionManager;

import java.util.Map;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import unnamed.ClickBinder2;

public final class ExamListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public final Lazy binding$delegate;
    public final ViewModelLazy viewModel;
    /**
     * Built once per fragment from a callback dispatcher and a handler of kind 2.
     */
    public final ListDataSource adapter;

    public ExamListFragment() {
        binding$delegate = kotlin.LazyKt.lazy(new ExamListAction(this, 2));

        OwnerProducer oldStore = new OwnerProducer(10, this);
        OwnerProducer getStore = new OwnerProducer(11, oldStore);
        // NONE mode skips locking, so the store owner lazy must only be read from one thread.
        Lazy ownerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, getStore);
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(ownerLazy, 20);
        LazyViewModelProvider factoryProducer = new LazyViewModelProvider(this, ownerLazy, 0);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(ownerLazy, 21);

        // Resolved on the first getViewModel call, using the owner lazy to supply the store, the
        // factory and the extras.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ExamSelectViewModel.class),
                storeProducer,
                factoryProducer,
                extrasProducer);

        ExamFragmentHandler handler = new ExamFragmentHandler(this, 2);
        CallbackDispatcher dispatcher = new CallbackDispatcher(23);
        adapter = new ListDataSource(dispatcher, handler);
    }

    public final FragmentExamListBinding getBinding() {
        return (FragmentExamListBinding) binding$delegate.getValue();
    }

    public final ExamSelectViewModel getViewModel() {
        return (ExamSelectViewModel) viewModel.getValue();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    public void initView(View view) {
        getBinding().refreshLayout.setOnRefreshListener(this);
        ClickBinder2.setOnClick(getBinding().backButton, new ExamFragmentHandler(this, 3));

        // Role -1 shows all levels and clears selectedCity, role 2 picks level 2, and any other
        // role picks level 1.
        int role = SessionManager.getUserRole();
        if (role != -1) {
            Map levels = (Map) ExamSelectViewModel.LEVELS;
            if (role != 2) {
                // The label is the LEVELS entry for key 1 plus a fixed suffix, and the same key is
                // stored as selectedCity.
                getBinding().filterText.setText(levels.get(1) + "真题 ▶");
                getViewModel().selectedCity = 1;
            } else {
                getBinding().filterText.setText(levels.get(2) + "真题 ▶");
                getViewModel().selectedCity = 2;
            }
        } else {
            getBinding().filterText.setText("全部真题 ▶");
            getViewModel().selectedCity = null;
        }

        ClickBinder2.setOnClick(getBinding().filterText, new ExamFragmentHandler(this, 4));
        ClickBinder2.setOnClick(getBinding().searchButton, new ExamFragmentHandler(this, 5));
        ClickBinder2.setOnClick(getBinding().sortButton, new ExamFragmentHandler(this, 6));

        RecyclerBinder.setOnItemClick(getBinding().examList, new ExamFragmentHandler(this, 7));

        int gapPx = ColorUtils.dpToPx(22);
        // This is the width left after two 154dp cells and two 22dp gaps. For example, if dpToPx
        // gives 462 and 66 on a 1080-pixel screen, 1080 − 924 − 132 = 24. The value is negative
        // when the screen is narrower than those cells and gaps.
        int horizontalPadding = RenderConstants.getScreenWidth() - ColorUtils.dpToPx(154) * 2 - gapPx * 2;
        int verticalPadding = ColorUtils.dpToPx(14);

        RecyclerView recyclerView = getBinding().examList;
        GridSpacingDecoration decoration = new GridSpacingDecoration(horizontalPadding, verticalPadding);
        decoration.columns = 2;
        decoration.spacing = gapPx;
        decoration.halfSpacing = gapPx;
        decoration.topPadding = verticalPadding;
        decoration.bottomPadding = verticalPadding;
        decoration.headerCount = 1;

        recyclerView.i(decoration);

        // The AppEvents.updates LiveData becomes a Flow, passes through FlowTransformer with the
        // collector, and is launched with this fragment as the coroutine scope, so collection ends
        // when that scope is cancelled.
        Flow updates = androidx.lifecycle.FlowLiveDataConversions.asFlow(AppEvents.updates);
        androidx.lifecycle.i collector = new androidx.lifecycle.i(this, null, 6);
        FlowTransformer transformed = new FlowTransformer(updates, collector);
        FlowKt.launchIn(transformed, this);

        loadExams();
    }

    public final void loadExams() {
        // The spinner is turned on here for both the first load and pull-to-refresh calls.
        getBinding().refreshLayout.setRefreshing(true);
        ExamSelectViewModel selectViewModel = getViewModel();
        ExamListAction loadAction = new ExamListAction(this, 0);
        ExamFragmentHandler retryHandler = new ExamFragmentHandler(this, 1);

        // Resetting page to 1 before launching makes every call reload from the first page and
        // drop any later page position.
        selectViewModel.page = 1;
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared,
        // not when the view is destroyed. The handler receives the load action of kind 0 and the
        // retry handler of kind 1.
        ApiCalls.launchRequest(
                androidx.lifecycle.ViewModelKt.getViewModelScope(selectViewModel),
                new ExamsRequestHandler(selectViewModel, false, retryHandler, loadAction, 0)
        );
    }

    @Override
    public final void onRefresh() {
        loadExams();
    }
}
