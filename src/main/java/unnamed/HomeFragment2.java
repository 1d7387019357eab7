/*
 * Shows the exam home screen: a header with greeting, date and study days, exam-type and filter
 * buttons, and a grid of exams loaded through ExamFilterModel. The binding and view model are both
 * resolved through delegates built in the constructor. onViewCreated fills the header, picks the
 * starting exam type from the layout and user rank, wires clicks and grid spacing, and starts
 * collecting analytics flows. refreshData() reloads page 1 and serves pull-to-refresh, resume and
 * retry alike.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.User;

import java.util.Date;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

public final class HomeFragment2 extends BaseFragment implements OnRefreshListener {
    public final Lazy bindingDelegate;
    public final ViewModelLazy viewModelDelegate;
    public final MainThreadNotifyList listAdapter;

    public HomeFragment2() {
        ExamListAction bindingAction = new ExamListAction(this, 2);
        this.bindingDelegate = LazyKt.lazy(bindingAction);
        // The view-model chain starts from this fragment as owner. storeLazy is shared by the
        // store, extras and factory suppliers, so all three see the same owner.
        OwnerSupplier ownerSupplier = new OwnerSupplier(this);
        Lazy storeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreSupplier(ownerSupplier));
        KClass modelClass = Reflection.getOrCreateKotlinClass(ExamFilterModel.class);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(storeLazy);
        CreationExtrasSupplier extrasSupplier = new CreationExtrasSupplier(null, storeLazy);
        FactorySupplier factorySupplier = new FactorySupplier(this, storeLazy);
        this.viewModelDelegate = new ViewModelLazy(modelClass, storeSupplier, factorySupplier, extrasSupplier);
        this.listAdapter = ErrorNotebookMapper.createNotifyList(new ExamPageCallback(this, 2));
    }

    public final ExamListBinding getBinding() {
        return (ExamListBinding) this.bindingDelegate.getValue();
    }

    public final ExamFilterModel getViewModel() {
        return (ExamFilterModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        ConstraintLayout root = getBinding().root;
        root.getClass();
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        // These boxed values serve both as EXAM_TYPES keys and as literatureId, which can also be
        // set to null.
        Integer integer = 2;
        Integer integer1 = 1;
        // On phones, the root's top padding is set to the status bar height and the other padding
        // is kept; tablets keep their padding unchanged.
        if (!ScreenUtil.isTablet()) {
            View root = getBinding().root;
            root.getClass();
            int statusBarHeight = ScreenUtil.statusBarHeight;
            root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
        }

        final boolean isTablet = ScreenUtil.isTablet();
        Date date = new Date();
        Locale locale = Locale.CHINA;
        // The date line is the date formatted with a year-month-day pattern in the CHINA locale,
        // followed by a space and the weekday name.
        final String sb2 = CommonUtils.concat(DateUtils.format(date, "yyyy年MM月dd日", locale), " ", DateUtils.weekday(date));
        User user = UserSession.getCurrentUser();
        // Study days fall back to 0 when there is no current user.
        final String l = CoreUtils.wrapNumber(user != null ? user.getStudyDays() : 0, "累计学习", "天");
        // Tablets hold the header views in headerView and phones in the root. Each lookup skips
        // the view silently if it is missing.
        final View view2 = isTablet ? getBinding().headerView : getBinding().root;
        if (view2 != null) {
            TextView textView = (TextView) view2.findViewById(com.cyraren.archaism.R.id.tv_greeting);
            if (textView != null) {
                textView.setText("Hi, 同学 👋");
            }
        }
        if (view2 != null) {
            TextView textView2 = (TextView) view2.findViewById(com.cyraren.archaism.R.id.tv_date);
            if (textView2 != null) {
                textView2.setText(sb2);
            }
        }
        if (view2 != null) {
            TextView textView3 = (TextView) view2.findViewById(com.cyraren.archaism.R.id.tv_study_days);
            if (textView3 != null) {
                textView3.setText(l);
            }
        }
        getBinding().refreshLayout.setOnRefreshListener(this);
        boolean tabletLayout = ScreenUtil.isTablet();
        // Tablets always start on EXAM_TYPES entry 1 with a ▾ marker. On phones, rank 0 or 501
        // starts on all exams with a null literatureId, ranks 301 to 303 start on entry 2, and any
        // other rank starts on entry 1.
        if (tabletLayout) {
            TextView textView = getBinding().examTypeView;
            textView.setText(ExamFilterModel.EXAM_TYPES.get(integer1) + "真题 ▾");
            getViewModel().literatureId = integer1;
        } else if (UserSession.getUserRank() != 0 && UserSession.getUserRank() != 501) {
            if (UserSession.getUserRank() != 301 && UserSession.getUserRank() != 302 && UserSession.getUserRank() != 303) {
                TextView textView = getBinding().examTypeView;
                textView.setText(ExamFilterModel.EXAM_TYPES.get(integer1) + "真题 ▶");
                getViewModel().literatureId = integer1;
            } else {
                TextView textView = getBinding().examTypeView;
                textView.setText(ExamFilterModel.EXAM_TYPES.get(integer) + "真题 ▶");
                getViewModel().literatureId = integer;
            }
        } else {
            getBinding().examTypeView.setText("全部真题 ▶");
            getViewModel().literatureId = null;
        }
        ClickBinder2.onClick(getBinding().actionView, new ExamPageCallback(this, 3));
        // The three filter buttons share FilterDialogLauncher; each gets its own index from 0 to 2
        // plus the layout flag.
        ClickBinder2.onClick(getBinding().examTypeView, new FilterDialogLauncher(this, tabletLayout, 0));
        ClickBinder2.onClick(getBinding().secondFilterView, new FilterDialogLauncher(this, tabletLayout, 1));
        ClickBinder2.onClick(getBinding().thirdFilterView, new FilterDialogLauncher(this, tabletLayout, 2));
        // Tablets use four columns and phones two; the same count drives both the grid setup and
        // the spacing.
        final int i = tabletLayout ? 4 : 2;
        RecyclerDsl.setUpBindings(getBinding().recyclerView, new StudyPlanLambda(i, 2, this));

        int edge;
        // The edge margin is 0 on tablets and 22 dp on phones. Example for a 360 dp wide phone
        // with two columns: (360 - 2×154 - 2×22) / 1 gives a gap of 8 dp.
        if (tabletLayout) {
            edge = BundleUtils.dp(0);
        } else {
            edge = BundleUtils.dp(22);
        }
        // On phones the column gap is whatever width is left after the cards and both edge margins.
        int C = tabletLayout ? BundleUtils.dp(32) : (ScreenUtil.screenWidth() - BundleUtils.dp(154) * i - edge * 2) / (i - 1);
        // The row gap also serves as the grid's top and bottom padding.
        int rowGap = BundleUtils.dp(!tabletLayout ? 14 : 32);
        RecyclerView recyclerView2 = getBinding().recyclerView;
        GridSpacing gridSpacing = new GridSpacing(C, rowGap);
        gridSpacing.spanCount = i;
        gridSpacing.startPadding = edge;
        gridSpacing.endPadding = edge;
        gridSpacing.topPadding = rowGap;
        gridSpacing.bottomPadding = rowGap;
        gridSpacing.edgeMode = 1;
        recyclerView2.addItemDecoration(gridSpacing, -1);

        // Both collectors run in this fragment's scope: mode 0 follows Analytics.currentState, and
        // mode 1 follows the changes stream.
        MutableStateFlow currentState = Analytics.currentState;
        StatsCollector stateCollector = new StatsCollector(this, null, 0);
        FlowKt.launchIn(FlowKt.onEach(currentState, stateCollector), LifecycleOwnerKt.getLifecycleScope(this));
        Flow changes = FlowLiveDataConversions.asFlow(Analytics.changes);
        StatsCollector changeCollector = new StatsCollector(this, null, 1);
        FlowKt.launchIn(FlowKt.onEach(changes, changeCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        AnalyticsTracker.trackEvent("exam_home_view");
    }

    @Override
    public final void loadData() {
        // Resume and retry both trigger a full reload.
        refreshData();
    }

    @Override
    public final void onRefresh() {
        refreshData();
    }

    public final void refreshData() {
        getBinding().refreshLayout.setRefreshing(true);
        ExamFilterModel viewModel = getViewModel();
        ExamListAction examListAction = new ExamListAction(this, 0);
        ExamPageCallback examPageCallback = new ExamPageCallback(this, 1);

        // Resetting page to 1 makes the load start from the first page. The success handler
        // receives examPageCallback and examListAction, and errors go to examListAction.
        viewModel.page = 1;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        RequestCallbacks request = new RequestCallbacks();
        request.onLoad = new SuspendLoaderLambda(viewModel, null, 0);
        request.onError = new ExamsResultHandler(viewModel, false, examPageCallback, examListAction);
        request.onEmpty = new ErrorHandler(examListAction, 10);
        Dispatchers scheduler = Dispatchers.INSTANCE;
        // The request runs in the view model's scope on the default dispatcher.
        CoreUtils.launch(request, null, scope, Dispatchers.getMain(), 2);
    }
}
