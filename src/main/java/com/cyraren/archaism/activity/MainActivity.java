/*
 * Hosts the five main tabs in one of two layouts chosen by isPadLayout. On phones, a ViewPager fed
 * by TabPagerAdapter pages between the tab fragments, and each tab gets a custom view and touch
 * listeners chosen by its title. On pads, the side navigation drives selectTab. Each pad tab also
 * keeps its own list in tabBackStacks of secondary fragments, which showSecondaryFragment pushes
 * and popSecondaryFragment removes, so switching away and back targets whatever was on top. Both
 * layouts load view-model data in onCreate, pick a start tab from the intent or membership, and
 * refresh state on every resume.
 */
package com.cyraren.archaism.activity;

import androidx.core.view.ViewCompat;
import androidx.activity.EdgeToEdge;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.widget.PadSideNavigation;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityFlowCollector;
import unnamed.ActivityMainBinding;
import unnamed.Analytics;
import unnamed.BaseFragment;
import unnamed.BaseLoadingActivity;
import unnamed.BundleUtils;
import unnamed.ConfigurableHandler;
import unnamed.CoreUtils;
import unnamed.DialogHelper;
import unnamed.ErrorCallback;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.MainActivityIdleHandler;
import unnamed.MainPageChangeListener;
import unnamed.MainViewModel;
import unnamed.MessageToaster;
import unnamed.NetworkCallCoroutine;
import unnamed.ProviderFactory2;
import unnamed.ProviderLambda;
import unnamed.RequestCallbacks;
import unnamed.StateObserver;
import unnamed.TabTouchListener;
import unnamed.TaggedHolder;
import unnamed.UserSession;
import unnamed.ZoneRouter;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentPagerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * MainActivity - 应用主界面
 *
 * - 手机上用 ViewPager 分页切换页面（课程、学习、复习、真题、我的）
 * - 平板上用侧边导航切换 Fragment，每个 Tab 维护自己的子 Fragment 栈
 */
public final class MainActivity extends BaseLoadingActivity {

    public static final int PLACEHOLDER_INDEX = 0;

    static {
        new Companion(null);
    }

    public final Lazy binding$delegate = LazyKt.lazy(new ZoneRouter(this, 13));

    public final Lazy courseTab$delegate = LazyKt.lazy(new ZoneRouter(this, 14));

    public final Lazy studyTab$delegate = LazyKt.lazy(new ZoneRouter(this, 15));

    public final Lazy reviewTab$delegate = LazyKt.lazy(new ZoneRouter(this, 0));

    public final Lazy practiceTab$delegate = LazyKt.lazy(new ZoneRouter(this, 1));

    public final Lazy statisticsTab$delegate = LazyKt.lazy(new ZoneRouter(this, 2));

    public final Lazy tabTitle$delegate = LazyKt.lazy(new ZoneRouter(this, 3));

    /**
     * The view model is built from three providers that all wrap this activity; ExtrasProvider
     * gets a null producer, so it always falls back to the activity's k().
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new StoreProvider(this), new StoreOwnerProvider(this), new ExtrasProvider(null, this));

    public final Lazy isPad$delegate = LazyKt.lazy(new ProviderFactory2(14));

    /**
     * Index of the tab shown in pad mode. It stays -1 until the first pad selectTab and is never
     * updated in phone mode. Secondary-fragment calls made before that read and write the list
     * stored under key -1, which selectTab's 0–4 loop never visits.
     */
    public int currentTabIndex = -1;
    public final Lazy courseFragment$delegate = LazyKt.lazy(new ProviderFactory2(15));

    public final Lazy studyFragment$delegate = LazyKt.lazy(new ProviderFactory2(16));

    public final Lazy reviewFragment$delegate = LazyKt.lazy(new ProviderFactory2(17));

    public final Lazy practiceFragment$delegate = LazyKt.lazy(new ProviderFactory2(18));

    public final Lazy statisticsFragment$delegate = LazyKt.lazy(new ProviderFactory2(19));

    // 平板模式下每个 Tab 的子 Fragment 栈
    public final LinkedHashMap<Integer, List<Fragment>> tabBackStacks = new LinkedHashMap<>();

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * never exits.
     */
    public long lastBackPressTime;

    public static final TextView getTabTitle(MainActivity activity) {
        return (TextView) activity.tabTitle$delegate.getValue();
    }

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) this.binding$delegate.getValue();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(getBinding().root);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().container, new ConfigurableHandler(28, this));
        ActivityFlowCollector eventCollector = new ActivityFlowCollector(this, null, 0);
        // Collects Analytics.eventFlow and the status flow passed through BundleUtils.f, each with
        // its own collector mode (0 and 1), by handing this activity to bp4.P.
        FlowKt.launchIn(FlowKt.onEach(Analytics.eventFlow, eventCollector), this);
        Flow statusFlow = FlowLiveDataConversions.asFlow(Analytics.statusFlow);
        ActivityFlowCollector statusCollector = new ActivityFlowCollector(this, null, 1);
        FlowKt.launchIn(FlowKt.onEach(statusFlow, statusCollector), this);
        // ===== 平板侧边导航 =====
        if (this.isPadLayout()) {
            // 平板模式：初始化侧边导航
            PadSideNavigation sidebar = this.getBinding().sideNavigation;
            // If the pad layout has no side navigation view, none of the view-model loads and no
            // initial tab selection run in this branch.
            if (sidebar != null) {
                // The five specs must stay in the same order as getTabFragment's indices 0–4,
                // because selectTab later calls sidebar.selectTab with that same index.
                sidebar.setupTabs(CollectionsKt.listOf(new PadSideNavigation.TabItem[]{
                    new PadSideNavigation.TabItem("\u5bfc\u5b66", com.cyraren.archaism.R.drawable.selector_tab_course),
                    new PadSideNavigation.TabItem("\u5b66\u4e60", com.cyraren.archaism.R.drawable.selector_tab_study),
                    new PadSideNavigation.TabItem("\u590d\u4e60", com.cyraren.archaism.R.drawable.selector_tab_review),
                    new PadSideNavigation.TabItem("\u771f\u9898", com.cyraren.archaism.R.drawable.selector_tab_practice),
                    new PadSideNavigation.TabItem("\u6211\u7684", com.cyraren.archaism.R.drawable.selector_tab_statistics)}));
                sidebar.setOnTabSelectedListener(new TaggedHolder(26, this));
                this.getViewModel().refreshState();
                this.getViewModel().loadInitialData();
                this.getViewModel().loadExtraData();
                // 处理传入的 tabIndex 参数
                int tabIndex = this.getIntent().getIntExtra("extra_tab_index", -1);
                if (tabIndex >= 0) {
                    this.handleTabIndex(tabIndex);
                } else {
                    if (UserSession.isMember()) {
                        this.selectTab(1);
                    } else {
                        this.selectTab(0);
                    }
                }
            }
        } else {
            // 手机模式：初始化 ViewPager
            TabPagerAdapter adapter = new TabPagerAdapter(Objects.requireNonNull(this.getSupportFragmentManager()));
            // With five titles c() returns 5, so the limit is 4 and all pages stay alive once
            // created.
            this.getBinding().viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
            this.getBinding().viewPager.setAdapter(adapter);
            this.getBinding().tabLayout.setupWithViewPager(this.getBinding().viewPager);
            // Clears whatever tabs setupWithViewPager produced, so the loop below adds exactly one
            // tab per title.
            this.getBinding().tabLayout.removeAllTabs();
            // These titles must match the list in TabPagerAdapter.c() and the case labels below; a
            // title with no case gets a tab without a custom view.
            ArrayList titles = CollectionsKt.arrayListOf(new String[]{"\u8bfe\u7a0b", "\u5b66\u4e60", "\u590d\u4e60", "\u771f\u9898", "\u6211\u7684"});
            int i = 0;
            int size = titles.size();
            while (i < size) {
                Object element = titles.get(i);
                i++;
                View tabView;
                String title = (String) element;
                Tab tab = this.getBinding().tabLayout.newTab();
                switch (title) {
                    case "\u5b66\u4e60":
                        tab.setCustomView((ConstraintLayout) this.studyTab$delegate.getValue());
                        break;
                    case "\u590d\u4e60":
                        tab.setCustomView((ConstraintLayout) this.reviewTab$delegate.getValue());
                        break;
                    case "\u771f\u9898":
                        tab.setCustomView((ConstraintLayout) this.practiceTab$delegate.getValue());
                        break;
                    case "\u8bfe\u7a0b":
                        tab.setCustomView((ConstraintLayout) this.courseTab$delegate.getValue());
                        break;
                    case "\u6211\u7684":
                        tab.setCustomView((ConstraintLayout) this.statisticsTab$delegate.getValue());
                        break;
                    default:
                        break;
                }
                TabLayout tabLayout = this.getBinding().tabLayout;
                // Only the first tab added receives true as the second argument, because tabs is
                // empty only before that add.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
                tabView = tab.view;
                if (tabView != null) {
                    // The same title is wired to the tab view with mode 0 and to its parent with
                    // mode 1. The parent listener is skipped when the tab view is missing or its
                    // parent is not a ViewGroup.
                    tabView.setOnTouchListener(new TabTouchListener(title, this, 0));
                }
                tabView = tab.view;
                ViewParent parent = tabView != null ? tabView.getParent() : null;
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentGroup != null) {
                    parentGroup.setOnTouchListener(new TabTouchListener(title, this, 1));
                }
            }
            // The page listener is registered before the start page is set by the setCurrentItem
            // calls below.
            this.getBinding().viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
            this.getViewModel().refreshState();
            this.getViewModel().loadInitialData();
            this.getViewModel().loadExtraData();
            // 处理传入的 tabIndex 参数
            int tabIndex = this.getIntent().getIntExtra("extra_tab_index", -1);
            if (tabIndex >= 0) {
                this.handleTabIndex(tabIndex);
            } else {
                if (UserSession.isMember()) {
                    this.getBinding().viewPager.setCurrentItem(1);
                } else {
                    this.getBinding().viewPager.setCurrentItem(0);
                }
                this.getBinding().viewPager.getCurrentItem();
            }
            // Queued only in phone mode; it runs when the main thread's message queue goes idle and
            // follows the link SchemeActivity handed on under KEY_SCHEME.
            Looper.myQueue().addIdleHandler(new MainActivityIdleHandler(this));
        }

        // Both layouts observe uiState through ProviderLambda(24), the same lambda that
        // handleTabIndex passes to DialogHelper.
        StateObserver.observe(this, getViewModel().uiState, new ProviderLambda(24));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps later getIntent reads in step with the latest extras. A
        // missing extra yields -1 and leaves the current tab unchanged.
        this.setIntent(intent);
        int tabIndex = intent.getIntExtra("extra_tab_index", -1);
        if (tabIndex >= 0) {
            this.handleTabIndex(tabIndex);
        }
    }

    /**
     * 处理传入的 tabIndex，跳转到对应 Tab
     *
     * @param tabIndex 目标 Tab 索引
     *                 0: 课程, 1: 学习, 2: 复习, 3: 真题, 4: 我的
     */
    public final void handleTabIndex(int tabIndex) {
        if (tabIndex == 0 || tabIndex == 1) {
            // 课程、学习页面直接跳转
            this.selectTab(tabIndex);
            return;
        }
        // 其余页面先经 DialogHelper 检查后再跳转
        if (tabIndex == 2) {
            // Tabs 2, 3 and 4 each go through DialogHelper.checkThenRun with their own ZoneRouter
            // code (4, 11, 12) as the action; any index above 4 matches no branch and is ignored.
            DialogHelper.checkThenRun(this,
                new ProviderLambda(24),
                new ZoneRouter(this, 4));
            return;
        }
        if (tabIndex == 3) {
            DialogHelper.checkThenRun(this,
                new ProviderLambda(24),
                new ZoneRouter(this, 11));
            return;
        }
        if (tabIndex == 4) {
            DialogHelper.checkThenRun(this,
                new ProviderLambda(24),
                new ZoneRouter(this, 12));
        }
    }

    /**
     * 手机模式下 ViewPager 使用的 Fragment 适配器
     */
    public final class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public final int getCount() {
            // Rebuilds the five-title list on each call just to count it, so this always returns 5
            // and must stay equal to the title count in onCreate.
            return CollectionsKt.arrayListOf(new String[]{"\u8bfe\u7a0b", "\u5b66\u4e60", "\u590d\u4e60", "\u771f\u9898", "\u6211\u7684"}).size();
        }

        @Override
        public final BaseFragment getItem(int position) {
            // Positions map to the same fragment instances as getTabFragment; any position other
            // than 1–4, including 0, yields the course fragment.
            if (position == 1) {
                return (BaseFragment) MainActivity.this.studyFragment$delegate.getValue();
            }
            if (position == 2) {
                return (BaseFragment) MainActivity.this.reviewFragment$delegate.getValue();
            }
            if (position == 3) {
                return (BaseFragment) MainActivity.this.practiceFragment$delegate.getValue();
            }
            if (position == 4) {
                return (BaseFragment) MainActivity.this.statisticsFragment$delegate.getValue();
            }
            return (BaseFragment) MainActivity.this.courseFragment$delegate.getValue();
        }
    }

    /**
     * Unboxes the Boolean produced by ProviderFactory2(14); every layout branch in this class
     * depends on it.
     */
    public final boolean isPadLayout() {
        return (Boolean) this.isPad$delegate.getValue();
    }

    /**
     * Maps 1–4 to the study, review, practice and statistics fragments; any other index, including
     * 0 and the initial -1, returns the course fragment.
     */
    public final BaseFragment getTabFragment(int index) {
        if (index == 1) {
            return (BaseFragment) this.studyFragment$delegate.getValue();
        }
        if (index == 2) {
            return (BaseFragment) this.reviewFragment$delegate.getValue();
        }
        if (index == 3) {
            return (BaseFragment) this.practiceFragment$delegate.getValue();
        }
        if (index == 4) {
            return (BaseFragment) this.statisticsFragment$delegate.getValue();
        }
        return (BaseFragment) this.courseFragment$delegate.getValue();
    }

    /**
     * 平板模式下关闭当前 Tab 栈顶的子 Fragment，显示其下一层（栈空时显示 Tab 本身）
     */
    public final void popSecondaryFragment() {
        // Does nothing in phone mode or when the current tab's list is empty. The list is created
        // on first access, so afterwards the map always holds an entry for the current index.
        if (this.isPadLayout()) {
            FragmentManager fm = this.getSupportFragmentManager();
            int index = this.currentTabIndex;
            Integer valueOf = index;
            LinkedHashMap<Integer, List<Fragment>> map = this.tabBackStacks;
            List<Fragment> existingStack = map.get(valueOf);
            if (existingStack == null) {
                List<Fragment> newStack = new ArrayList<>();
                map.put(valueOf, newStack);
                existingStack = newStack;
            }
            List<Fragment> stack = existingStack;
            if (!stack.isEmpty()) {
                // The popped fragment goes to n and the newly exposed entry goes to g. For
                // example, a list [A] pops A and targets the tab's own fragment, while [A, B] pops
                // B and targets A.
                Fragment top = stack.remove(stack.size() - 1);
                if (stack.isEmpty()) {
                    FragmentTransaction commit = fm.beginTransaction();
                    commit.remove(top);
                    commit.show(this.getTabFragment(index));
                    commit.commitAllowingStateLoss();
                    return;
                }
                FragmentTransaction commit = fm.beginTransaction();
                commit.remove(top);
                commit.show((Fragment) CollectionsKt.last(stack));
                commit.commitAllowingStateLoss();
            }
        }
    }

    public final void selectTab(int index) {
        if (this.isPadLayout()) {
            // 平板模式：直接切换 Fragment
            FragmentManager fm = this.getSupportFragmentManager();
            BaseFragment newFragment = this.getTabFragment(index);
            Integer valueOf = index;
            LinkedHashMap<Integer, List<Fragment>> map = this.tabBackStacks;
            // Creating the list here means every tab touched by selectTab gets an entry, even if
            // it never shows a secondary fragment.
            List<Fragment> existingStack = map.get(valueOf);
            if (existingStack == null) {
                List<Fragment> newStack = new ArrayList<>();
                map.put(valueOf, newStack);
                existingStack = newStack;
            }
            List<Fragment> stack = existingStack;
            FragmentTransaction commit = fm.beginTransaction();
            // 隐藏所有已添加的 Tab Fragment
            BaseFragment[] tabFragments = new BaseFragment[]{(BaseFragment) this.courseFragment$delegate.getValue(),
                (BaseFragment) this.studyFragment$delegate.getValue(),
                (BaseFragment) this.reviewFragment$delegate.getValue(),
                (BaseFragment) this.practiceFragment$delegate.getValue(),
                (BaseFragment) this.statisticsFragment$delegate.getValue()};
            Iterable allTabs = (Iterable) CollectionsKt.listOf(tabFragments);
            // Only fragments that are already added are passed to m, so a tab fragment that has
            // never been shown is left out of the transaction.
            ArrayList<BaseFragment> addedTabs = new ArrayList<>();
            for (Object element : allTabs) {
                if (((BaseFragment) element).isAdded()) {
                    addedTabs.add((BaseFragment) element);
                }
            }
            for (BaseFragment added : addedTabs) {
                commit.hide(added);
            }

            // 隐藏所有 Tab 栈顶的子 Fragment
            for (int i = 0; i < 5; i++) {
                List<Fragment> tabStack = map.get(i);
                if (tabStack != null && !tabStack.isEmpty()) {
                    commit.hide((Fragment) CollectionsKt.last(tabStack));
                }
            }

            // 显示目标 Fragment 或其栈顶的子 Fragment
            if (!stack.isEmpty()) {
                commit.show((Fragment) CollectionsKt.last(stack));
            } else {
                if (!newFragment.isAdded()) {
                    View fragmentContainer = getBinding().fragmentContainer;
                    commit.add(fragmentContainer.getId(), newFragment, null);
                } else {
                    commit.show(newFragment);
                }
            }
            commit.commitAllowingStateLoss();

            // showSecondaryFragment and popSecondaryFragment key off this value, so it must be
            // updated on every pad tab switch.
            this.currentTabIndex = index;
            // 更新侧边栏选中状态
            PadSideNavigation sidebar = getBinding().sideNavigation;
            if (sidebar != null) {
                sidebar.selectTab(index);
            }
        } else {
            // 手机模式：ViewPager 切换
            getBinding().viewPager.setCurrentItem(index);
        }
    }

    public final void showSecondaryFragment(BaseFragment fragment) {
        // Pad mode only: in phone mode, or without a fragmentContainer, the fragment is neither
        // added nor recorded.
        if (this.isPadLayout()) {
            View fragmentContainer = getBinding().fragmentContainer;
            if (fragmentContainer != null) {
                int containerId = fragmentContainer.getId();
                FragmentManager fm = this.getSupportFragmentManager();

                int index = this.currentTabIndex;
                Integer valueOf = index;
                LinkedHashMap<Integer, List<Fragment>> map = this.tabBackStacks;
                List<Fragment> existingStack = map.get(valueOf);
                if (existingStack == null) {
                    List<Fragment> newStack = new ArrayList<>();
                    map.put(valueOf, newStack);
                    existingStack = newStack;
                }
                List<Fragment> stack = existingStack;
                // The first push passes the tab fragment to m and later pushes pass the current
                // top; either way the new fragment is added through d into the container.
                if (stack.isEmpty()) {
                    FragmentTransaction commit = fm.beginTransaction();
                    // 栈为空，需要把当前 Tab 的 Fragment 也 hide 掉
                    commit.hide(getTabFragment(index));
                    commit.add(containerId, fragment, "secondary");
                    commit.commitAllowingStateLoss();
                } else {
                    // 栈不为空，隐藏上一个子 Fragment
                    FragmentTransaction commit = fm.beginTransaction();
                    commit.hide((Fragment) CollectionsKt.last(stack));
                    // The tag comes from CoreUtils.concat with the current depth, so only the
                    // first push uses the plain secondary tag; for example, the third push is
                    // built from depth 2.
                    commit.add(containerId, fragment, CoreUtils.concat(stack.size(), "secondary"));
                    commit.commitAllowingStateLoss();
                }
                // Recording the fragment here lets popSecondaryFragment later pass it to n and
                // target the entry beneath it.
                stack.add(fragment);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Back never pops tabBackStacks; it only applies a two-second exit window. For example, a
        // press at 10,000 ms stores the time and shows the toast. A second press at 11,500 ms is
        // 1,500 ms later and exits through super.onBackPressed, while one at 12,500 ms only
        // restarts the window.
        if (currentTime - this.lastBackPressTime < 2000L) {
            super.onBackPressed();
        } else {
            this.lastBackPressTime = currentTime;
            MessageToaster.show("\u518d\u70b9\u4e00\u6b21\u9000\u51fa");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // refreshState runs on every resume, even when logged out; the request below is started
        // only when UserSession reports a login.
        this.getViewModel().refreshState();
        MainViewModel viewModel = this.getViewModel();
        if (!UserSession.isLoggedIn()) {
            return;
        }
        // 已登录时在 ViewModel 作用域内发起请求
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 11);
        callbacks.onError = new ErrorCallback(20);
        callbacks.onEmpty = new ErrorCallback(21);
        // The callbacks split results three ways: NetworkCallCoroutine performs the load, and
        // ErrorCallback modes 20 and 21 handle the error and empty outcomes.
        CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
