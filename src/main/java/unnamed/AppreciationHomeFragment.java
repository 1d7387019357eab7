/*
 * Shows a refreshable list of appreciation entries and opens the one the user picks. The
 * constructor only prepares lazy values: the AppreciationViewModel, resolved from the fragment's
 * store, extras and factory, and two fragment arguments. onViewCreated wires the refresh listener,
 * the back and arrow clicks, the recycler bindings and two event flows. onRefresh starts two
 * requests in the view model's scope, and their callbacks report back to this fragment. The nested
 * adapter styles each row from the shared fields readIds, currentId, previousId and lastOpenedId.
 * scrollToToday and updateArrowVisibility both look for the row whose id equals
 * UserSession.getAppreciationStudyTime().
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.AppreciationActivity;
import com.cyraren.archaism.activity.KnowledgeActivity;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.Triple;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;

public final class AppreciationHomeFragment extends BaseFragment implements OnRefreshListener {
    /**
     * All view access goes through getBinding, which casts this lazy's value to
     * AppreciationHomeBinding.
     */
    public final Lazy binding = LazyKt.lazy(new FragmentBindingInvoker(this, 1));
    public final ViewModelLazy viewModel;
    public final ArticleList itemList;
    /**
     * Starts as the shared empty set, so no row shows the read check icon until the set is
     * replaced. The adapter tests each row id against it.
     */
    public Set readIds;
    /**
     * The adapter marks a row as current by this id, and falls back to previousId only while this
     * is null.
     */
    public Long currentId;
    public Long previousId;
    /**
     * A row whose id matches this gets the highlighted "current" card, and that styling wins over
     * the read check icon.
     */
    public Long lastOpenedId;
    public boolean pendingScroll;
    /**
     * Read from the fragment argument "extra_target_content_id", with a default of 0L when the
     * argument is absent.
     */
    public final Lazy targetContentId;
    /**
     * Read from the argument "extra_auto_open_target", with a default of false. onViewCreated sets
     * targetId only when this is true.
     */
    public final Lazy autoOpenTarget;
    /**
     * Set in onViewCreated. It stays null unless auto-open is on and the target id is positive.
     */
    public Long targetId;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler;
    public final TaskRunnable scrollRunnable;

    public AppreciationHomeFragment() {
        final Fragment owner = this;
        // Supplies the fragment itself; the store lazy below casts it to ViewModelStore.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return owner;
            }
        };
        final Lazy storeLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatisticsLoader.class);
        Function0 storeProducer1 = new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) storeLazy$delegate.getValue()).getViewModelStore();
            }
        };
        // Always null here, so extrasProducer always falls through to the store's own extras.
        final Function0 extrasOverride = null;
        // Uses the store's extras when the store is an ExtrasOwner, and DefaultOptions.INSTANCE
        // otherwise.
        Function0 extrasProducer = new Function0() {
            @Override
            public final Object invoke() {
                if (extrasOverride != null) {
                    CreationExtras extras = (CreationExtras) extrasOverride.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                ViewModelStoreOwner value = (ViewModelStoreOwner) storeLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    extrasOwner = null;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        };
        // Prefers a non-null factory from an ExtrasOwner store and otherwise asks the fragment for
        // its factory.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner value = (ViewModelStoreOwner) storeLazy$delegate.getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    extrasOwner = null;
                }
                if (extrasOwner != null) {
                    ViewModelProvider.Factory factory = extrasOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return owner.getDefaultViewModelProviderFactory();
            }
        };
        // The view model is not built here; onRefresh obtains it through getValue.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer1, factoryProducer, extrasProducer);
        this.itemList = Assertions.createList();
        this.readIds = EmptySet.INSTANCE;
        this.targetContentId = ErrorNotebookMapper.extraLazy(this, "extra_target_content_id", 0L);
        this.autoOpenTarget = ErrorNotebookMapper.extraLazy(this, "extra_auto_open_target", Boolean.FALSE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scrollRunnable = new TaskRunnable(29, this);
    }

    /**
     * Finds the adapter position of the entry being studied and scrolls there. Items that are not
     * Appreciation still advance idx, so idx is a list position. For example, with [header, A(5),
     * A(9)] and a study id of 9, idx becomes 2. If no entry matches, the method does nothing.
     */
    public final void scrollToToday(boolean smooth) {
        UserSession companion = UserSession.INSTANCE;
        companion.getClass();
        long curId = UserSession.getAppreciationStudyTime();
        ArticleList itemList = this.itemList;
        itemList.getClass();
        Iterator iterator = itemList.items.iterator();
        int idx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            Object next = iterator.next();
            next.getClass();
            if (next instanceof Appreciation && ((Appreciation) next).getId() == curId) {
                break;
            }
            idx++;
        }
        if (idx != -1) {
            if (smooth) {
                RecyclerScrollUtils.smoothScrollTo(getBinding().recyclerView, idx);
                return;
            }
            RecyclerView recyclerView = getBinding().recyclerView;
            if (idx != -1) {
                // Hidden until the jump has been laid out
                recyclerView.setVisibility(View.INVISIBLE);
                recyclerView.scrollToPosition(idx);
                // post queues the runnable on the view's message queue, so it runs only after the
                // current pass has finished, not inline.
                recyclerView.post(new ScrollToPositionRunnable(recyclerView, idx, 1));
            }
        }
    }

    /**
     * Shows an up or down arrow pointing toward the studied entry, or hides it. It returns early
     * unless the layout manager is a LinearLayoutManagerEx. If the entry is missing, the arrow is
     * set to GONE.
     */
    public final void updateArrowVisibility() {
        UserSession companion = UserSession.INSTANCE;
        companion.getClass();
        long curId = UserSession.getAppreciationStudyTime();
        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        LinearLayoutManager manager;
        if (layoutManager instanceof LinearLayoutManagerEx) {
            manager = (LinearLayoutManagerEx) layoutManager;
        } else {
            manager = null;
        }
        if (manager == null) {
            return;
        }
        ArticleList itemList = this.itemList;
        itemList.getClass();
        Iterator iterator = itemList.items.iterator();
        int idx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            Object next = iterator.next();
            next.getClass();
            if (next instanceof Appreciation && ((Appreciation) next).getId() == curId) {
                break;
            }
            idx++;
        }
        if (idx == -1) {
            getBinding().arrowView.setVisibility(View.GONE);
            return;
        }
        // Compared as a range: with first=3 and last=7, idx 1 shows the up arrow, idx 5 hides the
        // arrow, and idx 10 shows the down arrow.
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (idx < first) {
            getBinding().arrowView.setImageResource(R.drawable.arrow_up);
            getBinding().arrowView.setVisibility(View.VISIBLE);
        } else if (idx <= last) {
            getBinding().arrowView.setVisibility(View.GONE);
        } else {
            getBinding().arrowView.setImageResource(R.drawable.arrow_down);
            getBinding().arrowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRefresh() {
        // The spinner is switched on before the requests start, so it shows even while the view
        // model is still being resolved.
        getBinding().refreshLayout.setRefreshing(true);
        // Only the warm theme relabels the header and swaps its background, and only when the
        // binding has a header.
        if (ScreenUtil.isWarmTheme()) {
            PracticeHeaderBinding practiceHeaderBinding = getBinding().header;
            if (practiceHeaderBinding != null) {
                practiceHeaderBinding.titleView.setText("习题统计");
                practiceHeaderBinding.headerBackground.setBackgroundResource(R.drawable.shape_pad_learning_progress_bg);
            }
        }
        // The first use of viewModel here builds the view model through the producers set up in
        // the constructor.
        StatisticsLoader vm = (StatisticsLoader) this.viewModel.getValue();
        FragmentBindingInvoker failureCallback = new FragmentBindingInvoker(this, 0);
        AppreciationPageCallback pageCallback = new AppreciationPageCallback(this, 0);
        CoroutineScope coroutineScope1 = ViewModelKt.getViewModelScope(vm);
        RequestCallbacks requestCallbacks2 = new RequestCallbacks();
        requestCallbacks2.onLoad = new NetworkCallCoroutine(1, null, 6);
        requestCallbacks2.onError = new ActionRouter(29, vm);
        requestCallbacks2.onEmpty = new ErrorCallback(12);
        Dispatchers coroutineContextKey = Dispatchers.INSTANCE;
        // The first request runs in the view model's scope on DefaultDispatcher.DEFAULT. Its error
        // path goes to the view model through ActionRouter.
        CoreUtils.request(requestCallbacks2, null, coroutineScope1, Dispatchers.getMain(), 2);
        CoroutineScope coroutineScope2 = ViewModelKt.getViewModelScope(vm);
        RequestCallbacks requestCallbacks3 = new RequestCallbacks();
        int pageSize = StatisticsLoader.PAGE_SIZE;
        requestCallbacks3.onLoad = new NetworkCallCoroutine(1, null, 5);
        // Both outcomes of the second request go to ExamRequestCallback variants. Each variant
        // carries pageCallback and failureCallback, so the result comes back into this fragment.
        requestCallbacks3.onError = new ExamRequestCallback(vm, pageCallback, failureCallback, 0);
        requestCallbacks3.onEmpty = new ExamRequestCallback(vm, pageCallback, failureCallback, 1);
        Dispatchers coroutineContextKey2 = Dispatchers.INSTANCE;
        CoreUtils.request(requestCallbacks3, null, coroutineScope2, Dispatchers.getMain(), 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only the first one.
        AnalyticsTracker.trackEvent("poetry_home_view");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater) {
        View root = getBinding().root;
        root.getClass();
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        TextView titleView = (TextView) getBinding().root.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText("古诗词鉴赏");
        }
        long longValue = ((Number) this.targetContentId.getValue()).longValue();
        Long boxedId = longValue;
        // The target is kept only when auto-open is on and the id is positive. For example, id 42
        // with auto-open gives 42; id 0, or auto-open off, gives null.
        this.targetId = !((Boolean) this.autoOpenTarget.getValue()).booleanValue() || longValue <= 0L ? null : boxedId;
        // Pull-to-refresh and reload both end in onRefresh.
        getBinding().refreshLayout.setOnRefreshListener(this);
        TextView backView = (TextView) getBinding().root.findViewById(R.id.back);
        if (backView != null) {
            ClickBinder2.bind(backView, new AppreciationPageCallback(this, 1));
        }
        // Each AppreciationPageCallback variant (1 for back, 2 for the arrow, 3 for recycler
        // setup) is bound to its own view.
        ClickBinder2.bind(getBinding().arrowView, new AppreciationPageCallback(this, 2));
        RecyclerDsl.setUpBindings(getBinding().recyclerView, new AppreciationPageCallback(this, 3));
        getBinding().recyclerView.addItemDecoration(new SpacingDecoration(), -1);
        Flow studyByDay = FlowLiveDataConversions.asFlow(Analytics.studyEvents);
        LoadCollector collector0 = new LoadCollector(this, null, 0);
        // launchIn receives the view lifecycle owner, so the study-event flow is collected by
        // LoadCollector variant 0 for as long as that scope lives.
        FlowKt.launchIn(FlowKt.onEach(studyByDay, collector0), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        Flow collection = FlowLiveDataConversions.asFlow(Analytics.collectionEvents);
        LoadCollector collector1 = new LoadCollector(this, null, 1);
        // The collection-event flow is collected the same way, through LoadCollector variant 1.
        FlowKt.launchIn(FlowKt.onEach(collection, collector1), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        UserSession companion = UserSession.INSTANCE;
        companion.getClass();
        // The guidance dialog appears on every view creation while the user level is 0.
        if (UserSession.getUserLevel() == 0) {
            new GradePickerDialog(requireContext()).show();
        }
    }

    /**
     * Reload and a swipe refresh follow the same path.
     */
    @Override
    public final void loadData() {
        this.onRefresh();
    }

    public final AppreciationHomeBinding getBinding() {
        return (AppreciationHomeBinding) this.binding.getValue();
    }

    /**
     * Sets up the application-wide appreciation and progress, then launches the matching activity.
     * Both values are assigned before startActivity, so they are already set when the activity is
     * launched.
     */
    public final void openAppreciation(Appreciation appreciation) {
        AnalyticsTracker.trackLessonEnter("poetry", String.valueOf(appreciation.getId()));
        UserSession companion = UserSession.INSTANCE;
        companion.getClass();
        AppreciationProgress tmpProgress;
        // Resume the saved progress when this is the appreciation currently being studied
        if (UserSession.getAppreciationStudyTime() == appreciation.getId()) {
            tmpProgress = new AppreciationProgress();
            tmpProgress.setAppreciationId(appreciation.getId());
            tmpProgress.setAppreciationStep(UserSession.getAppreciationProgress().getAppreciationStep());
            tmpProgress.setStepNum(UserSession.getAppreciationProgress().getStepNum());
        } else {
            tmpProgress = null;
        }
        // Any entry other than the one being studied starts fresh at step 0. Its stepNum is left
        // at the default of a new AppreciationProgress.
        if (tmpProgress == null) {
            tmpProgress = new AppreciationProgress();
            tmpProgress.setAppreciationId(appreciation.getId());
            tmpProgress.setAppreciationStep(0);
        }
        ArchaismApplication.companion.getClass();
        ArchaismApplication.Companion.getApplication().appreciation = appreciation;
        ArchaismApplication.Companion.getApplication().appreciationProgress = tmpProgress;
        // Type 1 opens KnowledgeActivity and every other type opens AppreciationActivity. In both
        // cases the intent carries an empty extras bundle.
        if (appreciation.getType() == 1) {
            Context context = this.requireContext();
            Pair[] extraPairs = new Pair[0];
            Intent intent = new Intent(context, KnowledgeActivity.class);
            intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extraPairs, 0)));
            context.startActivity(intent);
            return;
        }
        Context context = this.requireContext();
        Pair[] extraPairs = new Pair[0];
        Intent intent = new Intent(context, AppreciationActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extraPairs, 0)));
        context.startActivity(intent);
    }

    /**
     * Binds one Appreciation row. Recycled holders get every view reset in each branch, so no
     * styling leaks from the previous item.
     */
    public final class AppreciationAdapter implements ArticleListAdapter {
        @Override
        public final void bindViewHolder(ViewBinding holder, Object item, int position) {
            AppreciationViewHolder viewHolder = (AppreciationViewHolder) holder;
            Appreciation data = (Appreciation) item;
            viewHolder.getClass();
            data.getClass();
            // Type 1 shows the heading, type 0 shows the "dynasty·author" line, and any other type
            // hides both.
            viewHolder.headingText.setText(data.getHeading() + "之");
            int type = data.getType();
            if (type == 1) {
                viewHolder.headingText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.headingText.setVisibility(View.GONE);
            }
            TextView titleView = (TextView) viewHolder.card.findViewById(R.id.title);
            if (titleView != null) {
                titleView.setText(data.getTitle());
            }
            // The VIP badge appears only for VIP entries when the user is not a member.
            if (data.getIsVip() == 1 && !UserSession.isMember()) {
                viewHolder.vipBadge.setVisibility(0);
            } else {
                viewHolder.vipBadge.setVisibility(8);
            }

            viewHolder.authorText.setText(data.getDynasty() + "·" + data.getAuthor());
            if (data.getType() == 0) {
                viewHolder.authorText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.authorText.setVisibility(View.GONE);
            }

            TextView sentenceText = viewHolder.sentenceText;
            ArrayList list = data.getContent();
            ArrayList textContents = new ArrayList<>();
            int size = list.size();
            int index = 0;
            // Only content entries of type "text" are kept, and they are joined with newlines into
            // the sentence preview.
            while (index < size) {
                Object element = list.get(index);
                index++;
                if (Intrinsics.areEqual(((AppreciationContent) element).getType(), "text")) {
                    textContents.add(element);
                }
            }
            sentenceText.setText(CollectionsKt.joinToString(textContents, "\n", "", "", -1, "...", (Function1) new ActionHandler(24)));
            AppreciationHomeFragment fragment = AppreciationHomeFragment.this;
            boolean isReadIds = fragment.readIds.contains(data.getId());
            // currentId takes priority. previousId is compared only when currentId is null, so
            // both being null gives false.
            boolean isCurId = fragment.currentId != null
                    ? data.getId() == fragment.currentId.longValue()
                    : fragment.previousId != null && data.getId() == fragment.previousId.longValue();
            boolean isLastOpened = fragment.lastOpenedId != null && data.getId() == fragment.lastOpenedId.longValue();
            Triple state = new Triple(isReadIds, isCurId, isLastOpened);
            boolean isReadId = (Boolean) state.getFirst();
            boolean isLastOpen = (Boolean) state.getThird();
            // The last-opened state wins. That card gets the current background, the current icon
            // and the marker, even if it is also read; otherwise the check icon appears only for
            // read ids.
            if (isLastOpen) {
                if (ScreenUtil.isWarmTheme()) {
                    viewHolder.card.setBackgroundResource(R.drawable.shape_practice_panel_warm_current);
                } else {
                    viewHolder.card.setBackgroundResource(R.drawable.shape_practice_panel_current);
                }
                viewHolder.statusIcon.setImageResource(R.drawable.ic_study_current);
                viewHolder.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.currentMarker.setVisibility(View.VISIBLE);
            } else {
                if (ScreenUtil.isWarmTheme()) {
                    viewHolder.card.setBackgroundResource(R.drawable.shape_practice_panel_warm);
                } else {
                    viewHolder.card.setBackgroundResource(R.drawable.shape_practice_panel);
                }
                if (isReadId) {
                    viewHolder.statusIcon.setImageResource(R.drawable.ic_check_checked);
                    viewHolder.statusIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.statusIcon.setVisibility(View.GONE);
                }
                viewHolder.currentMarker.setVisibility(View.GONE);
            }

            // Cleared first because a recycled holder still holds the previous item's tags.
            viewHolder.tagLayout.removeAllViews();
            // At most three tag chips are added, followed by one "…" chip when there are more. So
            // five tags give three chips plus "…", and exactly three give no "…".
            for (String tag : (List<String>) CollectionsKt.take(data.getTags(), 3)) {
                TagItemBinding tagBinding = TagItemBinding.inflate(LayoutInflater.from(fragment.getContext()), viewHolder.tagLayout);
                tagBinding.text.setText(tag);
                viewHolder.tagLayout.addView(tagBinding.root);
            }
            if (data.getTags().size() > 3) {
                TagItemBinding tagBinding = TagItemBinding.inflate(LayoutInflater.from(fragment.getContext()), viewHolder.tagLayout);
                tagBinding.text.setText("…");
                viewHolder.tagLayout.addView(tagBinding.root);
            }
        }

        @Override
        public final boolean isFullSpan() {
            return false;
        }

        @Override
        public final void onViewAttached(ViewBinding holder) {
            ((AppreciationViewHolder) holder).getClass();
        }

        @Override
        public final void onViewDetached(ViewBinding holder) {
            ((AppreciationViewHolder) holder).getClass();
        }
    }
}
