/*
 * Runs one of four callbacks for AppreciationHomeFragment, chosen by caseId when invoke is called
 * with a single argument, and every branch returns Unit.INSTANCE. Case 0 takes an AppreciationsResponse.
 * From it, case 0 derives the fragment's read ids and its current, previous and last opened ids.
 * It then fills the fragment's item list and, on large screens, the question statistics and
 * category progress panels, using the response and the view model's statistics. Case 1 leaves the
 * page, case 2 calls scrollToToday(true), and any other case configures the ItemRegistry it is
 * given so appreciations and history cards can be shown in the fragment's list. Case 0 writes the
 * fragment's fields and then reads them back in later steps of the same call, so the order of
 * those steps matters.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.AppreciationsResponse;
import com.cyraren.archaism.data.QuestionCount;
import com.cyraren.archaism.data.RecentAccuracy;
import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.widget.VerticalProgressBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

/**
 * Each instance is bound to one fragment and one case, and the argument type invoke casts to
 * depends on that case, so callers must pair a caseId with the matching argument.
 */
public final class AppreciationPageCallback implements Function1 {

    // Selects which of the fragment's callbacks this instance runs.
    public final int caseId;
    /**
     * Fragment whose fields and views every case reads or updates; it is held by reference, so
     * writes land on the live fragment.
     */
    public final AppreciationHomeFragment fragment;

    public AppreciationPageCallback(AppreciationHomeFragment appreciationHomeFragment, int i) {
        this.caseId = i;
        this.fragment = appreciationHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same value, so the only results of invoke are its side effects
        // on the fragment.
        Unit unit = Unit.INSTANCE;
        AppreciationHomeFragment appreciationHomeFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                AppreciationsResponse appreciationsResponse = (AppreciationsResponse) obj;
                // itemList is filled below and is also the listener set on the ItemRegistry in the
                // default case, which ties the two paths together.
                ArticleList articleList = appreciationHomeFragment.itemList;
                ArrayList hisList = appreciationsResponse.getHisList();
                // Ids from the history entries, in the history's order, before the positive-id
                // filter below.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hisList, 10));
                Iterator it = hisList.iterator();
                while (it.hasNext()) {
                    arrayList.add(Long.valueOf(((AppreciationProgress) it.next()).getAppreciationId()));
                }
                // Only positive ids count as read.
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((Number) next).longValue() > 0) {
                        arrayList2.add(next);
                    }
                }
                // readIds must be set here, before the unread search, the lastOpenedId check and
                // the category counts, because all of them read it; for example, history ids 5, 0
                // and 9 keep 5 and 9.
                appreciationHomeFragment.readIds = CollectionsKt.toSet(arrayList2);
                AppreciationProgress progress = appreciationsResponse.getProgress();
                Long l = null;
                // A missing progress entry or a non-positive id leaves currentId null, and that
                // null makes the fallback chain below run.
                if (progress != null) {
                    long appreciationId = progress.getAppreciationId();
                    if (appreciationId > 0) {
                        l = Long.valueOf(appreciationId);
                    }
                }
                appreciationHomeFragment.currentId = l;
                // First appreciation that has not been read yet.
                Iterator it3 = appreciationsResponse.getList().iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        // obj is reused as the search result and ends null when every listed
                        // appreciation is already read or the list is empty, which makes
                        // previousId null.
                        obj = null;
                        break;
                    }
                    obj = it3.next();
                    if (!appreciationHomeFragment.readIds.contains(((Appreciation) obj).getId())) {
                        break;
                    }
                }
                Appreciation appreciation = (Appreciation) obj;
                appreciationHomeFragment.previousId = appreciation != null ? Long.valueOf(appreciation.getId()) : null;
                Long l2 = appreciationHomeFragment.currentId;
                // Without a current id, the value from UserSession.getAppreciationStudyTime() is
                // used only if readIds contains it, otherwise previousId, which may itself be
                // null. Example: currentId null, stored value 12 and readIds {5, 12} give
                // lastOpenedId 12, while readIds {5} give previousId.
                if (l2 == null) {
                    Long valueOf = Long.valueOf(UserSession.getAppreciationStudyTime());
                    if (!appreciationHomeFragment.readIds.contains(valueOf)) {
                        valueOf = null;
                    }
                    l2 = valueOf != null ? valueOf : appreciationHomeFragment.previousId;
                }
                appreciationHomeFragment.lastOpenedId = l2;
                // Both branches set the same items; on large screens a header and a footer
                // HistoryCardEntry, each built from dpToPx(22), are added after setItems.
                if (ScreenUtil.isLargeScreen()) {
                    articleList.setItems(appreciationsResponse.getList(), null, null);
                    BindingFactory.addHeader(articleList, new TextEntry(BundleUtils.dpToPx(22), 0, 2, null));
                    BindingFactory.addFooter(articleList, new TextEntry(BundleUtils.dpToPx(22), 0, 2, null));
                } else {
                    articleList.setItems(appreciationsResponse.getList(), null, null);
                }
                // Stops the pull-to-refresh indicator once a response has been handled.
                appreciationHomeFragment.getBinding().refreshLayout.setRefreshing(false);
                // pendingScroll ensures a ScrollStateListener is passed to recyclerView.i only on
                // the first response, however many responses follow.
                if (!appreciationHomeFragment.pendingScroll) {
                    appreciationHomeFragment.pendingScroll = true;
                    appreciationHomeFragment.getBinding().recyclerView.addOnScrollListener(new ScrollStateListener(appreciationHomeFragment));
                }
                // Called after setItems, so it works on the list that now holds the new items.
                appreciationHomeFragment.scrollToToday(false);
                // Both statistic panels are filled only on large screens, and each binding can
                // still be null, so each one is checked before use.
                if (ScreenUtil.isLargeScreen()) {
                    QuestionStatsBinding questionStats = appreciationHomeFragment.getBinding().questionStats;
                    if (questionStats != null) {
                        VerticalProgressBar verticalProgressBar = questionStats.shortAnswerBar;
                        VerticalProgressBar verticalProgressBar2 = questionStats.choiceBar;
                        // Statistics come from the view model's current state, not from the
                        // response; a null statistics object makes both lists fall back to sq0.a.
                        StatisticsResponse statisticsResponse = ((StatisticsLoader) appreciationHomeFragment.viewModel.getValue()).statistics;
                        Object appreciationQuestionCounts = statisticsResponse != null ? statisticsResponse.getAppreciationQuestionCounts() : null;
                        Object emptyList = EmptyList.INSTANCE;
                        if (appreciationQuestionCounts == null) {
                            appreciationQuestionCounts = emptyList;
                        }
                        ArrayList appreciationRecentAccuracy = statisticsResponse != null ? statisticsResponse.getAppreciationRecentAccuracy() : null;
                        if (appreciationRecentAccuracy != null) {
                            emptyList = appreciationRecentAccuracy;
                        }
                        Iterable questionCounts = (Iterable) appreciationQuestionCounts;
                        Iterator it4 = questionCounts.iterator();
                        // The total is summed as a long; with counts 30 and 90 it is 120, and the
                        // total text shows "120".
                        long j = 0;
                        while (it4.hasNext()) {
                            j += ((long) ((QuestionCount) it4.next()).getCount());
                        }
                        questionStats.totalCountText.setText(String.valueOf(j));
                        // Two lookups take the first QuestionCount for which bt3.o returns true
                        // with each fixed name constant; either lookup may end null.
                        Iterator it5 = questionCounts.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it5.next();
                            if (StringsKt.contains((CharSequence) ((QuestionCount) obj).getName(), (CharSequence) "\u9009\u62e9", false)) {
                                break;
                            }
                        }
                        QuestionCount questionCount = (QuestionCount) obj;
                        Iterator it6 = questionCounts.iterator();
                        while (true) {
                            if (!it6.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it6.next();
                            if (StringsKt.contains((CharSequence) ((QuestionCount) obj).getName(), (CharSequence) "\u7b80\u7b54", false)) {
                                break;
                            }
                        }
                        QuestionCount questionCount2 = (QuestionCount) obj;
                        String str;
                        // Bar titles use the matched count's name, or a fixed constant when there
                        // is no match or no name.
                        if (questionCount == null || (str = questionCount.getName()) == null) {
                            str = "\u9009\u62e9\u9898";
                        }
                        verticalProgressBar2.setTitleText(str);
                        String str2;
                        if (questionCount2 == null || (str2 = questionCount2.getName()) == null) {
                            str2 = "\u7b80\u7b54\u9898";
                        }
                        verticalProgressBar.setTitleText(str2);
                        // Share of the total as a percentage, and 0 when the total is 0 so there
                        // is no division by zero: 30 of 120 gives 25.0, and 90 of 120 gives 75.0.
                        float count = j > 0 ? (((float) (questionCount != null ? questionCount.getCount() : 0)) * 100.0f) / ((float) j) : 0.0f;
                        float count2 = j > 0 ? (((float) (questionCount2 != null ? questionCount2.getCount() : 0)) * 100.0f) / ((float) j) : 0.0f;
                        verticalProgressBar2.setProgress(count);
                        verticalProgressBar.setProgress(count2);
                        // Accuracy entries are matched, where Intrinsics.areEqual returns true, against the same
                        // name or constant that titled each bar, so a bar and its ring refer to
                        // the same question type; no match gives accuracy 0.
                        Iterable recentAccuracies = (Iterable) emptyList;
                        Iterator it7 = recentAccuracies.iterator();
                        while (true) {
                            if (!it7.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it7.next();
                            RecentAccuracy recentAccuracy = (RecentAccuracy) obj;
                            String name = recentAccuracy.getName();
                            String str3;
                            if (questionCount == null || (str3 = questionCount.getName()) == null) {
                                str3 = "\u9009\u62e9\u9898";
                            }
                            if (Intrinsics.areEqual(name, str3)) {
                                break;
                            }
                        }
                        RecentAccuracy recentAccuracy2 = (RecentAccuracy) obj;
                        float accuracy = recentAccuracy2 != null ? recentAccuracy2.getAccuracy() : 0.0f;
                        Iterator it8 = recentAccuracies.iterator();
                        while (true) {
                            if (!it8.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it8.next();
                            RecentAccuracy recentAccuracy3 = (RecentAccuracy) obj;
                            String name2 = recentAccuracy3.getName();
                            String str4;
                            if (questionCount2 == null || (str4 = questionCount2.getName()) == null) {
                                str4 = "\u7b80\u7b54\u9898";
                            }
                            if (Intrinsics.areEqual(name2, str4)) {
                                break;
                            }
                        }
                        RecentAccuracy recentAccuracy4 = (RecentAccuracy) obj;
                        float accuracy2 = recentAccuracy4 != null ? recentAccuracy4.getAccuracy() : 0.0f;
                        CircleProgressBar circleProgressBar = questionStats.choiceAccuracyBar;
                        // Accuracy is a fraction turned into a whole percent by truncation: 0.857
                        // gives 85.
                        int i = (int) (accuracy * 100.0f);
                        circleProgressBar.setProgress(i);
                        CircleProgressBar circleProgressBar2 = questionStats.shortAnswerAccuracyBar;
                        int i2 = (int) (accuracy2 * 100.0f);
                        circleProgressBar2.setProgress(i2);
                        questionStats.choiceAccuracyText.setText(i + "%");
                        // The choice text always shows a number with "%", but the short-answer
                        // text shows a fixed constant whenever its accuracy is not above 0.
                        questionStats.shortAnswerAccuracyText.setText(accuracy2 > 0.0f ? BindingFactory.withUnit(i2, "%") : "\u6682\u65e0");
                    }
                    CategoryProgressBinding categoryProgress = appreciationHomeFragment.getBinding().categoryProgress;
                    if (categoryProgress != null) {
                        // Overall read share uses integer division: 10 read ids against 40 listed
                        // items gives 25, and an empty list gives 0.
                        int size = appreciationsResponse.getList().size();
                        int size2 = appreciationHomeFragment.readIds.size();
                        int readPercent = size > 0 ? (size2 * 100) / size : 0;
                        categoryProgress.readPercentText.setText(String.valueOf(readPercent));
                        // The seven titles pair by index with the seven rows in the next list;
                        // x10.x gives the title for each index, and a null there hides that row.
                        List listOf = CollectionsKt.listOf(new String[]{"\u8bd7\u6587", "\u4e3b\u65e8\u4e0e\u60c5\u611f", "\u8bed\u8a00\u7279\u8272", "\u610f\u8c61\u4e0e\u610f\u5883", "\u8868\u8fbe\u6280\u5de7", "\u70bc\u5b57", "\u6bd4\u8f83\u9274\u8d4f"});
                        int i3 = 0;
                        for (Object obj2 : CollectionsKt.listOf(new CategoryRowBinding[]{categoryProgress.poetryRow, categoryProgress.themeRow, categoryProgress.languageRow, categoryProgress.imageryRow, categoryProgress.techniqueRow, categoryProgress.wordingRow, categoryProgress.comparisonRow})) {
                            int i4 = i3 + 1;
                            // A negative index can only come from int overflow and ends in a
                            // throw; the same pattern guards the two counters below.
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CategoryRowBinding categoryRow = (CategoryRowBinding) obj2;
                            String str5 = (String) CollectionsKt.getOrNull(listOf, i3);
                            if (str5 != null) {
                                categoryRow.titleText.setText(str5);
                                // Appreciations in this category, then the read ones among them.
                                List list = appreciationsResponse.getList();
                                int total;
                                // An appreciation belongs to a category when Intrinsics.areEqual returns true
                                // for its heading and the title, or when its tags contain the
                                // title; the second count also requires its id to be in readIds.
                                if (list == null || !list.isEmpty()) {
                                    total = 0;
                                    for (Object obj3 : list) {
                                        Appreciation appreciation2 = (Appreciation) obj3;
                                        if (Intrinsics.areEqual(appreciation2.getHeading(), str5) || appreciation2.getTags().contains(str5)) {
                                            total++;
                                            if (total < 0) {
                                                CollectionsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                } else {
                                    total = 0;
                                }
                                List list2 = appreciationsResponse.getList();
                                int read;
                                if (list2 == null || !list2.isEmpty()) {
                                    read = 0;
                                    for (Object obj4 : list2) {
                                        Appreciation appreciation3 = (Appreciation) obj4;
                                        if ((Intrinsics.areEqual(appreciation3.getHeading(), str5) || appreciation3.getTags().contains(str5)) && appreciationHomeFragment.readIds.contains(appreciation3.getId())) {
                                            read++;
                                            if (read < 0) {
                                                CollectionsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                } else {
                                    read = 0;
                                }
                                // Row progress is read over total as an integer percent: 3 of 8
                                // gives 37, and a category with no members shows 0.
                                categoryRow.progressBar.setProgress(total > 0 ? (read * 100) / total : 0);
                            } else {
                                // 8 is View.GONE, so a row without a title takes no space.
                                categoryRow.root.setVisibility(View.GONE);
                            }
                            i3 = i4;
                        }
                    }
                }
                // The follow-up AsyncTaskRunner is posted to the root view's message queue, so it
                // runs after this callback and the list updates above have finished.
                appreciationHomeFragment.getBinding().root.post(new AsyncTaskRunner(16, appreciationHomeFragment, appreciationsResponse));
                return unit;
            case 1:
                // If the Activity returned by o0() is a MainActivity, only its tab fragment is
                // popped; any other host activity is finished.
                Activity o0 = appreciationHomeFragment.requireActivity();
                if (o0 instanceof MainActivity) {
                    ((MainActivity) o0).popSecondaryFragment();
                } else {
                    o0.finish();
                }
                return unit;
            case 2:
                // Same scroll as after loading, but called with true.
                appreciationHomeFragment.scrollToToday(true);
                return unit;
            default:
                // Any caseId other than 0, 1 and 2 lands here, and obj must then be an
                // ItemRegistry.
                ItemRegistry itemRegistry = (ItemRegistry) obj;
                // The recycler view gets a LinearLayoutManagerEx built from p0() before the item
                // builders are registered.
                itemRegistry.recyclerView.setLayoutManager(new LinearLayoutManagerEx(appreciationHomeFragment.requireContext(), null, 0, 0, 14, null));
                AppreciationItemType appreciationItemType = AppreciationItemType.INSTANCE;
                // Appreciation items are keyed by the Appreciation class name and use a holder
                // creator wrapping FragmentBindingInvoker(fragment, 2), together with a shared
                // binder and cancel action.
                FragmentBindingInvoker fragmentBindingInvoker = new FragmentBindingInvoker(appreciationHomeFragment, 2);
                String name3 = Appreciation.class.getName();
                ItemBuilder b = new ItemBuilder(itemRegistry, name3);
                b.setCallbacks(new ProviderFunction(fragmentBindingInvoker), ValueChangeAction.INSTANCE);
                b.setCancelAction(DetachHandler.INSTANCE);
                // Item clicks go to SwitchLambda(4, fragment); the same object is first passed to
                // b44.a with 3 and then stored as itemClick.
                SwitchLambda switchLambda = new SwitchLambda(4, appreciationHomeFragment);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(switchLambda, 3);
                b.onBind = switchLambda;
                itemRegistry.register(new ItemFilterRequest(appreciationItemType, null, 2, null), b);
                // History cards, which case 0 uses as the large-screen header and footer, get
                // their own builder keyed by HistoryCardEntry's class name and further set up by
                // HistoryCardBuilderConfig.
                EmptySpaceBindingInflater2 historyCardItemType = EmptySpaceBindingInflater2.INSTANCE;
                ProviderFactory2 historyCardViewCreator = new ProviderFactory2(24);
                String name4 = TextEntry.class.getName();
                IgnoringFunction historyCardBuilderConfig = IgnoringFunction.INSTANCE;
                ItemBuilder b2 = new ItemBuilder(itemRegistry, name4);
                b2.setCallbacks(new ProviderFunction(historyCardViewCreator), ValueChangeAction.INSTANCE);
                b2.setCancelAction(DetachHandler.INSTANCE);
                historyCardBuilderConfig.invoke(b2);
                itemRegistry.register(new ItemFilterRequest(historyCardItemType, null, 2, null), b2);
                // Links the registry to the same itemList that case 0 fills with setItems.
                itemRegistry.setListener(appreciationHomeFragment.itemList);
                return unit;
        }
    }
}
