/*
 * Drives the memorization home screen: it lazily inflates a binding, resolves two view models
 * scoped to the fragment itself, and wires clicks, lists and state streams once the view exists.
 * initView hides the main sections, registers click handlers and starts collecting the home view
 * model's uiState plus three Analytics streams, tying each collector to the view lifecycle; loadData
 * then asks the home view model to load. On pad devices showHomeContent swaps the loading view for
 * the content, binds the line list once and reloads lines through the line view model. onResumed
 * repeats that reload only when needsRefresh is set. The nested producer classes form the lookup
 * chain each DeferredValue uses to find a view model's owner, store, factory and creation extras.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Home fragment for memorizing famous passages and lines.
 */
public final class MemorizationHomeFragment extends BaseFragment {

    /**
     * Holds the binding lazily; getBinding reads it, so createContentView, initView and
     * showHomeContent all work on the view tree this holder returns.
     */
    public final Lazy binding = LazyKt.lazy(new PoemHomeBinder(this, 1));

    /**
     * Resolved through the Home*Producer chain built in the constructor, whose owner is this
     * fragment, so the model is scoped to the fragment rather than its host.
     */
    public final ViewModelLazy viewModel;

    /**
     * Resolved through the Line*Producer chain on first use by refreshLines; like viewModel, its
     * owner is this fragment.
     */
    public final ViewModelLazy lineViewModel;

    /**
     * Set once the line list has received its bindings, so repeated showHomeContent calls don't
     * bind it again.
     */
    public boolean recyclerBound;
    /**
     * Cleared in initView; onResumed reloads lines only while it is true.
     */
    public boolean needsRefresh;
    /**
     * Set by showHomeContent once the pad content is shown.
     */
    public boolean homeVisible;

    public final ArticleList articleList;
    public final MainThreadNotifyList notifyList;
    /**
     * Starts at -1, the same value showHomeContent resets it to each time the content is shown.
     */
    public long selectedId;
    /**
     * Set by PoemHomeStateCollector on the first successful response, once the cards are shown.
     */
    public boolean contentShown;
    /**
     * Read by PoemPageAction for the pad line list, the list a start line is picked from: its
     * lines carry the selected flag.
     */
    public boolean selectMode = true;

    /**
     * Both view model chains follow the same steps: a producer returning this fragment, a lazily
     * resolved StoreOwner over it, then store, extras and factory producers that read that owner.
     * Building the DeferredValue only wires the producers together; the owner is read when one of
     * them runs.
     */
    public MemorizationHomeFragment() {
        HomeFragmentProducer homeFragment = new HomeFragmentProducer(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy homeOwner = LazyKt.lazy(mode, new HomeOwnerProducer(homeFragment));
        KClass homeClass = Reflection.getOrCreateKotlinClass(RecitationHomeViewModel.class);
        HomeStoreProducer homeStore = new HomeStoreProducer(homeOwner);
        // Passing null as the explicit extras producer makes HomeExtrasProducer fall back to the
        // owner's default extras, or to EmptyModelExtras.
        HomeExtrasProducer homeExtras = new HomeExtrasProducer(null, homeOwner);
        HomeFactoryProducer homeFactory = new HomeFactoryProducer(this, homeOwner);
        this.viewModel = new ViewModelLazy(homeClass, homeStore, homeFactory, homeExtras);

        LineFragmentProducer lineFragment = new LineFragmentProducer(this);
        Lazy lineOwner = LazyKt.lazy(mode, new LineOwnerProducer(lineFragment));
        KClass lineClass = Reflection.getOrCreateKotlinClass(PoemLineState.class);
        LineStoreProducer lineStore = new LineStoreProducer(lineOwner);
        LineExtrasProducer lineExtras = new LineExtrasProducer(null, lineOwner);
        LineFactoryProducer lineFactory = new LineFactoryProducer(this, lineOwner);
        this.lineViewModel = new ViewModelLazy(lineClass, lineStore, lineFactory, lineExtras);

        this.articleList = Assertions.createList();
        this.notifyList = ErrorNotebookMapper.of(new PoemPageAction(this, 11));

        this.selectedId = -1L;
    }

    /**
     * Returns the grade name based on user's current level/rank.
     */
    public static String gradeName() {
        UserSession.INSTANCE.getClass();
        int rank = UserSession.getUserRank();
        // Eight specific rank codes each map to a fixed label, and any other rank yields the last
        // fallback label. For example, rank 202 fails the 101, 501 and 201 tests and stops at the
        // 202 branch.
        return rank != 101 ? (rank != 501 ? (rank != 201 ? (rank != 202 ? (rank != 203 ? (rank != 301 ? (rank != 302 ? (rank != 303 ? "\u672a\u9009" : "\u9ad8\u4e09") : "\u9ad8\u4e8c") : "\u9ad8\u4e00") : "\u521d\u4e09") : "\u521d\u4e8c") : "\u521d\u4e00") : "\u5927\u5b66\u53ca\u5df2\u6bd5\u4e1a") : "\u5c0f\u5b66";
    }

    /**
     * Subtitle under the progress ring: the grade the progress counts for.
     */
    public static String buildSubtitle() {
        return gradeName();
    }

    /**
     * Returns the ViewModel for managing memorization data.
     */
    public final RecitationHomeViewModel getViewModel() {
        // Casts whatever the deferred value yields; the home producers decide which store and
        // factory supply it.
        return (RecitationHomeViewModel) this.viewModel.getValue();
    }

    /**
     * Refreshes the poem line data.
     */
    public final void refreshLines() {
        ((PoemLineState) this.lineViewModel.getValue()).loadLines(false, 
                new PoemPageAction(this, 1),
                new ProviderLambda(24));
    }

    /**
     * Shows the home content view.
     */
    public final void showHomeContent() {
        // Phones return here untouched, so every flag, visibility change and reload below happens
        // only on pads.
        if (!ScreenUtil.isPad()) {
            return;
        }
        this.homeVisible = true;
        this.selectedId = -1L;

        // Visibility 8 is View.GONE and 0 is View.VISIBLE; each binding view is null-checked
        // because these fields can be null.
        View loadingView = getBinding().loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }

        View contentView = getBinding().contentView;
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }

        TextView titleView = getBinding().titleText;
        if (titleView != null) {
            // The title is the current grade label followed by a fixed suffix, so it is rebuilt
            // from gradeName each time the content is shown.
            titleView.setText(gradeName() + "\u540d\u7bc7\u540d\u53e5");
        }

        // Binding only once keeps repeated calls from setting up the same RecyclerView again; the
        // flag is set even when the list view is null.
        if (!this.recyclerBound) {
            RecyclerView recyclerView = getBinding().lineList;
            if (recyclerView != null) {
                RecyclerDsl.setUpBindings(recyclerView,
                        new DispatchLambda(26, this, recyclerView));
            }
            this.recyclerBound = true;
        }

        // Lines are reloaded on every call, not just the first.
        refreshLines();
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        // The view event is tracked on every resume, before the refresh check.
        AnalyticsTracker.trackEvent("memorization_home_view");
        // A reload needs all three conditions: needsRefresh set, a pad device, and a content view
        // that is currently shown.
        if (this.needsRefresh && ScreenUtil.isPad()) {
            View homeView = getBinding().contentView;
            if (homeView != null && homeView.isShown()) {
                refreshLines();
            }
        }
    }

    /**
     * Returns the root view for this fragment.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater) {
        // The inflater is unused because the lazy binding already supplies the root view.
        return getBinding().root;
    }

    /**
     * Initializes the view components and event listeners.
     */
    @Override
    public final void onViewCreated(View view) {
        // Set up title
        TextView titleView = (TextView) getBinding().root.findViewById(R.id.title);
        // findViewById returns null when the root has no such view, so both the title and back
        // views are checked.
        if (titleView != null) {
            titleView.setText("\u540d\u7bc7\u540d\u53e5\u80cc\u8bf5");
        }

        // Set up back button
        TextView backView = (TextView) getBinding().root.findViewById(R.id.back);
        if (backView != null) {
            // Each PoemPageAction carries an integer code that selects what it runs: 0 for back, 4
            // to 9 for the other clickable views, and 10 for the item list bindings.
            ClickBinder2.bind(backView, new PoemPageAction(this, 0));
        }

        ClickBinder2.bind(getBinding().searchView,
                new PoemPageAction(this, 4));
        ClickBinder2.bind(getBinding().reviewView, new PoemPageAction(this, 5));

        LinearLayout linearLayout = getBinding().gradeSelector;
        if (linearLayout != null) {
            ClickBinder2.bind(linearLayout, new PoemPageAction(this, 6));
        }

        ClickBinder2.bind(getBinding().startView,
                new PoemPageAction(this, 7));
        ClickBinder2.bind(getBinding().historyView, new PoemPageAction(this, 8));
        ClickBinder2.bind(getBinding().footer.action,
                new PoemPageAction(this, 9));
        
        RecyclerDsl.setUpBindings(getBinding().itemList,
                new PoemPageAction(this, 10));

        // Reset so onResumed won't reload until something sets the flag again.
        this.needsRefresh = false;
        // Visibility 4 is View.INVISIBLE: these sections keep their layout space but stay hidden
        // after setup.
        getBinding().searchView.setVisibility(View.INVISIBLE);
        getBinding().itemList.setVisibility(View.INVISIBLE);
        getBinding().startView.setVisibility(View.INVISIBLE);
        getBinding().reviewView.setVisibility(View.INVISIBLE);

        PoemProgressPanelBinding section = getBinding().statsSection;
        if (section != null) {
            section.root.setVisibility(View.INVISIBLE);
        }

        StatsPanelBinding progress = getBinding().progressCard;
        if (progress != null) {
            progress.root.setVisibility(View.INVISIBLE);
        }

        // On pads the progress card gets a different title and a pad-specific header background.
        if (ScreenUtil.isPad()) {
            StatsPanelBinding progressItem = getBinding().progressCard;
            if (progressItem != null) {
                progressItem.title.setText("\u4e60\u9898\u7edf\u8ba1");
                progressItem.header.setBackgroundResource(R.drawable.shape_pad_learning_progress_bg);
            }
        }

        // Each collectIn ties a flow collector to the view lifecycle: the first renders the home view
        // model's uiState, and the next three react to Analytics changes, updates and refreshes.
        // The trailing 0 and 1 tell the two HomeEventCollector instances apart.
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(getViewModel().stateFlow), 
                new PoemHomeStateCollector(this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(Analytics.changes), 
                new HomeEventCollector(this, null, 0)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(Analytics.updates), 
                new HomeEventCollector(this, null, 1)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(FlowLiveDataConversions.asFlow(Analytics.refreshes), 
                new HomeSignalCollector(this, null, 0)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        // The grade label is written here once; showHomeContent reads gradeName again for the pad
        // title.
        getBinding().gradeText.setText(gradeName());

        UserSession.INSTANCE.getClass();
        // A user level of 0 opens the grade picker right after setup.
        if (UserSession.getUserLevel() == 0) {
            new GradePickerDialog(requireContext()).show();
        }
    }

    /**
     * Loads the home data.
     */
    @Override
    public final void loadData() {
        // Delegates entirely to the home view model.
        getViewModel().loadHome();
    }

    /**
     * Gets the view binding.
     */
    public final FragmentPoemHomeBinding getBinding() {
        // Each call reads the same lazy holder, so every caller works on the same binding object.
        return (FragmentPoemHomeBinding) this.binding.getValue();
    }

    /**
     * Supplies the fragment as the owner of the home view model.
     */
    public static final class HomeFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public HomeFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Resolves the store owner of the home view model.
     */
    public static final class HomeOwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public HomeOwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            // The cast throws ClassCastException if the wrapped producer returns something that
            // isn't a StoreOwner.
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    /**
     * Supplies the store that holds the home view model.
     */
    public static final class HomeStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public HomeStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Reading the lazy owner here is what first resolves it, through HomeOwnerProducer.
            return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies the creation extras of the home view model, falling back to the owner's defaults.
     */
    public static final class HomeExtrasProducer extends Lambda implements Function0 {
        public final Function0 extrasProducer;
        public final Lazy owner;

        public HomeExtrasProducer(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // A non-null explicit extras value wins; the constructor passes null, so this fragment
            // always falls back to the owner's defaults or to EmptyModelExtras.
            Function0 extras = this.extrasProducer;
            if (extras != null) {
                CreationExtras value = (CreationExtras) extras.invoke();
                if (value != null) {
                    return value;
                }
            }
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // An owner that isn't a FactoryOwner has no default extras, hence the empty fallback.
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Supplies the factory of the home view model, falling back to the fragment's default.
     */
    public static final class HomeFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public HomeFactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The owner's default factory is preferred; a null one, or an owner without factory
            // support, falls back to the fragment's own defaultFactory.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            return this.fragment.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the fragment as the owner of the line view model.
     */
    public static final class LineFragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public LineFragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Resolves the store owner of the line view model.
     */
    public static final class LineOwnerProducer extends Lambda implements Function0 {
        public final Function0 producer;

        public LineOwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final Object invoke() {
            // Same cast as HomeOwnerProducer, for the line view model's owner.
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    /**
     * Supplies the store that holds the line view model.
     */
    public static final class LineStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public LineStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Same lookup as HomeStoreProducer, applied to the line owner.
            return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Supplies the creation extras of the line view model, falling back to the owner's defaults.
     */
    public static final class LineExtrasProducer extends Lambda implements Function0 {
        public final Function0 extrasProducer;
        public final Lazy owner;

        public LineExtrasProducer(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Same fallback order as HomeExtrasProducer; the constructor also passes null here.
            Function0 extras = this.extrasProducer;
            if (extras != null) {
                CreationExtras value = (CreationExtras) extras.invoke();
                if (value != null) {
                    return value;
                }
            }
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                return factoryOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Supplies the factory of the line view model, falling back to the fragment's default.
     */
    public static final class LineFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public LineFactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Same fallback as HomeFactoryProducer: the owner's factory first, then the
            // fragment's.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
            return this.fragment.getDefaultViewModelProviderFactory();
        }
    }
}
