/*
 * Runs one of the callbacks for ErrorNotebookFragment, chosen by kind (0 to 11 plus a default
 * branch), covering the screen's filters, list setup and paging. Tapping a filter label (kinds 6
 * to 9) opens a FilterBottomSheet. Its selection callback is a new handler of kind 4, 2, 1 or 5,
 * which writes a changed copy of the view model's query, updates the label and calls refreshData.
 * Kind 11 starts a load-more whose result arrives in kind 3, which appends a page, while the
 * default branch replaces the whole list. All branches share the fragment's items list and
 * listAdapter.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyraren.archaism.data.ErrorNotebookItem;
import com.cyraren.archaism.data.ErrorNotebookResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ErrorNotebookFragmentHandler implements Function1 {
    // Selects which of the fragment's callbacks this instance runs
    public final int kind;
    public final ErrorNotebookFragment fragment;

    /**
     * The kind is fixed at construction. Branches 6 to 9 and 11 build further instances of this
     * class with kinds 4, 2, 1, 5 and 3, which serve as their follow-up callbacks.
     */
    public ErrorNotebookFragmentHandler(ErrorNotebookFragment errorNotebookFragment, int i) {
        this.kind = i;
        this.fragment = errorNotebookFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // z becomes the has-more flag in the paging branches and i2 the preselected index for the
        // time sheet; both start at their fallback values, false and 0.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        ErrorNotebookFragment errorNotebookFragment = this.fragment;
        int i2 = 0;
        // Each branch casts obj to the type its caller passes, so an instance used with the wrong
        // kind throws ClassCastException. Calling getClass() on the cast argument throws
        // NullPointerException for null, so every branch rejects a null argument before using it.
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) obj;
                int i3 = ErrorNotebookFragment.tag;
                imageView.getClass();
                // Finishes the hosting BaseActivity, so the whole screen closes; the clicked
                // ImageView is not otherwise used.
                errorNotebookFragment.getActivity().finish();
                return unit;
            case 1:
                FilterOption filterOption = (FilterOption) obj;
                int i4 = ErrorNotebookFragment.tag;
                filterOption.getClass();
                Object obj4 = filterOption.value;
                // A value that is not an ErrorCountFilter leaves the query untouched and skips the
                // refresh, so only options like those built in kind 8 have an effect.
                ErrorNotebookFragment.ErrorCountFilter errorCountFilter = obj4 instanceof ErrorNotebookFragment.ErrorCountFilter ? (ErrorNotebookFragment.ErrorCountFilter) obj4 : null;
                if (errorCountFilter != null) {
                    // Mask 79 is binary 1001111: only bits 4 and 5 are clear, matching the two
                    // arguments given, so only the min and max error counts are replaced while
                    // type, mastery, the date fields and the time key keep their current values.
                    errorNotebookFragment.getViewModel().query = NotebookQuery.copy$default(errorNotebookFragment.getViewModel().query, null, null, null, null, errorCountFilter.min, errorCountFilter.max, null, 79);
                    // The chosen label plus a down-arrow marker becomes the filter label's text,
                    // so the screen shows the active choice.
                    errorNotebookFragment.getBinding().tvErrorCount.setText(filterOption.label + " ▾");
                    // refreshData runs only after the query is written, so the reload uses the new
                    // filter.
                    errorNotebookFragment.refreshData();
                }
                return unit;
            case 2:
                FilterOption filterOption2 = (FilterOption) obj;
                int i5 = ErrorNotebookFragment.tag;
                filterOption2.getClass();
                Object obj5 = filterOption2.value;
                ErrorNotebookFragment.DateRangeFilter dateRangeFilter = obj5 instanceof ErrorNotebookFragment.DateRangeFilter ? (ErrorNotebookFragment.DateRangeFilter) obj5 : null;
                if (dateRangeFilter != null) {
                    // Mask 51 is binary 0110011: bits 2, 3 and 6 are clear, so start, end and the
                    // time key are replaced together while type, mastery and the error counts are
                    // kept. Storing the key lets kind 7 find and preselect this option next time.
                    errorNotebookFragment.getViewModel().query = NotebookQuery.copy$default(errorNotebookFragment.getViewModel().query, null, null, dateRangeFilter.start, dateRangeFilter.end, null, null, dateRangeFilter.key, 51);
                    errorNotebookFragment.getBinding().tvTime.setText(filterOption2.label + " ▾");
                    errorNotebookFragment.refreshData();
                }
                return unit;
            case 3:
                ErrorNotebookResponse errorNotebookResponse = (ErrorNotebookResponse) obj;
                int i6 = ErrorNotebookFragment.tag;
                errorNotebookResponse.getClass();
                List list = errorNotebookResponse.getList();
                // Each ErrorNotebookItem is converted by ErrorNotebookMapper.map into a new list,
                // pre-sized through CollectionUtils.sizeOf and kept in response order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(ErrorNotebookMapper.map((ErrorNotebookItem) it.next()));
                }
                List list2 = errorNotebookFragment.items;
                MainThreadNotifyList mainThreadNotifyList = errorNotebookFragment.listAdapter;
                // Appends rather than replaces, because this branch is the success callback passed
                // to load in kind 11 and adds the next page to the items already shown.
                list2.addAll(arrayList);
                // More pages remain while page times pageSize is below total. For example, page 2
                // with pageSize 20 and total 45 gives 40 < 45, so loading stays active; page 3
                // gives 60 and stops it.
                if (errorNotebookResponse.getPage() * errorNotebookResponse.getPageSize() < errorNotebookResponse.getTotal()) {
                    z = true;
                }
                mainThreadNotifyList.setActive(z);
                // Only the newly mapped page goes to BindingFactory.bind, then the adapter is set
                // back to idle so kind 11 can start another load.
                BindingFactory.bind(mainThreadNotifyList, arrayList);
                mainThreadNotifyList.setStateIdle();
                return unit;
            case 4:
                FilterOption filterOption3 = (FilterOption) obj;
                int i7 = ErrorNotebookFragment.tag;
                filterOption3.getClass();
                NotebookViewModel viewModel = errorNotebookFragment.getViewModel();
                NotebookQuery notebookQuery = errorNotebookFragment.getViewModel().query;
                Object obj6 = filterOption3.value;
                // A non-Integer value, such as the null of the first option, becomes null and
                // clears the type filter. Mask 126 is binary 1111110, so only the first field,
                // type, is replaced.
                viewModel.query = NotebookQuery.copy$default(notebookQuery, obj6 instanceof Integer ? (Integer) obj6 : null, null, null, null, null, null, null, 126);
                errorNotebookFragment.getBinding().tvSource.setText(filterOption3.label + " ▾");
                errorNotebookFragment.refreshData();
                return unit;
            case 5:
                FilterOption filterOption4 = (FilterOption) obj;
                int i8 = ErrorNotebookFragment.tag;
                filterOption4.getClass();
                NotebookViewModel viewModel2 = errorNotebookFragment.getViewModel();
                NotebookQuery notebookQuery2 = errorNotebookFragment.getViewModel().query;
                Object obj7 = filterOption4.value;
                // Works like kind 4 but for mastery: mask 125 is binary 1111101, so only the
                // second field changes, and a non-Integer value clears it.
                viewModel2.query = NotebookQuery.copy$default(notebookQuery2, null, obj7 instanceof Integer ? (Integer) obj7 : null, null, null, null, null, null, 125);
                errorNotebookFragment.getBinding().tvMastery.setText(filterOption4.label + " ▾");
                errorNotebookFragment.refreshData();
                return unit;
            case 6:
                TextView textView = (TextView) obj;
                int i9 = ErrorNotebookFragment.tag;
                textView.getClass();
                // Each label is paired with the integer type sent in the query. The first option
                // carries a null value, so choosing it clears the type filter.
                List listOf = CollectionsKt.listOf(new FilterOption[]{new FilterOption("全部", null, 0, 6, null), new FilterOption("文言文阅读", 0, 0, 4, null), new FilterOption("古诗词鉴赏", 1, 0, 4, null), new FilterOption("名句背诵", 2, 0, 4, null), new FilterOption("真题", 3, 0, 4, null)});
                // findOptionIndex picks the option matching the current query type, so the sheet
                // opens with the active choice selected.
                int findOptionIndex0 = ErrorNotebookFragment.findOptionIndex(errorNotebookFragment.getViewModel().query.type, listOf);
                // The selection goes to a kind-4 handler, which writes the chosen type back into
                // the query.
                ErrorNotebookFragmentHandler errorNotebookFragmentHandler = new ErrorNotebookFragmentHandler(errorNotebookFragment, 4);
                FragmentActivity baseActivity = errorNotebookFragment.getActivity();
                new FilterBottomSheet(baseActivity, "来源", listOf, findOptionIndex0, errorNotebookFragmentHandler).show();
                return unit;
            case 7:
                TextView textView2 = (TextView) obj;
                int i10 = ErrorNotebookFragment.tag;
                textView2.getClass();
                // The first option's DateRangeFilter sets only the key "all", leaving start and
                // end at their defaults.
                FilterOption filterOption5 = new FilterOption("全部", new ErrorNotebookFragment.DateRangeFilter(null, null, "all", 3, null), 0, 4, null);
                Date date = new Date();
                // Each relative option uses now as its end and DateUtils.addOffset of now as its
                // start. These dates are fixed when the sheet opens, not when the choice is
                // applied.
                Date addOffset = DateUtils.addOffset(date, new DateOffset(5, 7));
                // Every timestamp uses the same pattern and Locale.CHINA, so the query always
                // receives strings in the yyyy-MM-dd'T'HH:mm:ss form.
                Locale locale = Locale.CHINA;
                locale.getClass();
                FilterOption filterOption6 = new FilterOption("最近7天", new ErrorNotebookFragment.DateRangeFilter(DateUtils.format(addOffset, "yyyy-MM-dd'T'HH:mm:ss", locale), DateUtils.format(date, "yyyy-MM-dd'T'HH:mm:ss", locale), "recent_7"), 0, 4, null);
                Date date2 = new Date();
                Date addOffset2 = DateUtils.addOffset(date2, new DateOffset(5, 30));
                locale.getClass();
                FilterOption filterOption7 = new FilterOption("最近30天", new ErrorNotebookFragment.DateRangeFilter(DateUtils.format(addOffset2, "yyyy-MM-dd'T'HH:mm:ss", locale), DateUtils.format(date2, "yyyy-MM-dd'T'HH:mm:ss", locale), "recent_30"), 0, 4, null);
                Date addOffset3 = DateUtils.addOffset(new Date(), new DateOffset(5, 30));
                locale.getClass();
                // The "past_30" option sets only an end, built from a fresh offset date, and
                // leaves start at its default, so it bounds results on one side only.
                List listOf2 = CollectionsKt.listOf(new FilterOption[]{filterOption5, filterOption6, filterOption7, new FilterOption("30天前", new ErrorNotebookFragment.DateRangeFilter(null, DateUtils.format(addOffset3, "yyyy-MM-dd'T'HH:mm:ss", locale), "past_30", 1, null), 0, 4, null)});
                String str = errorNotebookFragment.getViewModel().query.timeKey;
                // Preselection matches by key rather than by dates, because stored dates would
                // never equal freshly computed ones. For example, a stored key "recent_30" matches
                // the third option and gives index 2.
                if (str != null) {
                    Iterator it2 = listOf2.iterator();
                    int i11 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            // When no key matches, the index is -1, and the next lines turn it
                            // into null so i2 keeps its fallback 0, the first option. A null
                            // timeKey skips the search and also gives 0.
                            i11 = -1;
                            break;
                        }
                        Object optionValue = ((FilterOption) it2.next()).value;
                        ErrorNotebookFragment.DateRangeFilter dateRangeFilter3 = optionValue instanceof ErrorNotebookFragment.DateRangeFilter ? (ErrorNotebookFragment.DateRangeFilter) optionValue : null;
                        if (Intrinsics.areEqual(dateRangeFilter3 != null ? dateRangeFilter3.key : null, str)) {
                            break;
                        }
                        i11++;
                    }
                    Integer valueOf = Integer.valueOf(i11);
                    Integer num = valueOf.intValue() >= 0 ? valueOf : null;
                    if (num != null) {
                        i2 = num.intValue();
                    }
                }
                ErrorNotebookFragmentHandler errorNotebookFragmentHandler2 = new ErrorNotebookFragmentHandler(errorNotebookFragment, 2);
                FragmentActivity baseActivity2 = errorNotebookFragment.getActivity();
                new FilterBottomSheet(baseActivity2, "时间", listOf2, i2, errorNotebookFragmentHandler2).show();
                return unit;
            case 8:
                TextView textView3 = (TextView) obj;
                int i12 = ErrorNotebookFragment.tag;
                textView3.getClass();
                // Error-count options map to min and max bounds: exactly one error is 1..1,
                // exactly two is 2..2, and the last sets only a minimum of 3, leaving the maximum
                // at its default.
                List listOf3 = CollectionsKt.listOf(new FilterOption[]{new FilterOption("全部", new ErrorNotebookFragment.ErrorCountFilter(null, null, 3, null), 0, 4, null), new FilterOption("错误1次", new ErrorNotebookFragment.ErrorCountFilter(1, 1), 0, 4, null), new FilterOption("错误2次", new ErrorNotebookFragment.ErrorCountFilter(2, 2), 0, 4, null), new FilterOption("错误多次", new ErrorNotebookFragment.ErrorCountFilter(3, null, 2, null), 0, 4, null)});
                // A fresh ErrorCountFilter built from the query's minErrTimes and maxErrTimes is
                // matched against the option values to find the preselected row.
                int findOptionIndex = ErrorNotebookFragment.findOptionIndex(new ErrorNotebookFragment.ErrorCountFilter(errorNotebookFragment.getViewModel().query.minErrTimes, errorNotebookFragment.getViewModel().query.maxErrTimes), listOf3);
                ErrorNotebookFragmentHandler errorNotebookFragmentHandler3 = new ErrorNotebookFragmentHandler(errorNotebookFragment, 1);
                FragmentActivity baseActivity3 = errorNotebookFragment.getActivity();
                new FilterBottomSheet(baseActivity3, "错误次数", listOf3, findOptionIndex, errorNotebookFragmentHandler3).show();
                return unit;
            case 9:
                TextView textView4 = (TextView) obj;
                int i13 = ErrorNotebookFragment.tag;
                textView4.getClass();
                // Mastery options carry null for the first entry, then the integers 0 and 1 that
                // kind 5 writes into query.mastery.
                List listOf4 = CollectionsKt.listOf(new FilterOption[]{new FilterOption("全部", null, 0, 6, null), new FilterOption("暂未掌握", 0, 0, 4, null), new FilterOption("已掌握", 1, 0, 4, null)});
                int findOptionIndex2 = ErrorNotebookFragment.findOptionIndex(errorNotebookFragment.getViewModel().query.mastery, listOf4);
                ErrorNotebookFragmentHandler errorNotebookFragmentHandler4 = new ErrorNotebookFragmentHandler(errorNotebookFragment, 5);
                FragmentActivity baseActivity4 = errorNotebookFragment.getActivity();
                new FilterBottomSheet(baseActivity4, "掌握情况", listOf4, findOptionIndex2, errorNotebookFragmentHandler4).show();
                return unit;
            case 10:
                ItemRegistry itemRegistry = (ItemRegistry) obj;
                int i14 = ErrorNotebookFragment.tag;
                itemRegistry.getClass();
                // The list is laid out vertically by a LinearLayoutManager on the fragment's app
                // context, and listAdapter becomes the registry's listener.
                itemRegistry.recyclerView.setLayoutManager(new LinearLayoutManager(errorNotebookFragment.requireContext()));
                itemRegistry.setListener(errorNotebookFragment.listAdapter);
                ErrorNotebookItemFilter notebookOrderPolicy = ErrorNotebookItemFilter.INSTANCE;
                // Two row types are registered, each through its own ItemBuilder keyed by class
                // name: ErrorNotebookItemModel and ErrorNotebookItemType.
                ItemBuilder itemBuilder = new ItemBuilder(itemRegistry, ErrorNotebookItemModel.class.getName());
                CoreUtils.bindAction(itemBuilder, new ResultBindingAction(20));
                SwitchLambda switchLambda = new SwitchLambda(6, errorNotebookFragment);
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(switchLambda, 3);
                // The same SwitchLambda is both scheduled through MainThreadScheduler and set as
                // this builder's onBind callback.
                itemBuilder.onBind = switchLambda;
                itemRegistry.register(new ItemFilterRequest(notebookOrderPolicy, null, 2, null), itemBuilder);
                NotebookSortOrder notebookSortOrder = NotebookSortOrder.DEFAULT_SORT;
                LoadMoreFooterFactory notebookStatusPolicy = LoadMoreFooterFactory.loadingFactory;
                String name = ErrorNotebookItemType.class.getName();
                ErrorNotebookBinderConfig errorNotebookBinderConfig = ErrorNotebookBinderConfig.INSTANCE;
                ItemBuilder itemBuilder2 = new ItemBuilder(itemRegistry, name);
                // The second type gets a status view-holder binder, a click handler and a
                // long-press handler as its cancel action. ErrorNotebookBinderConfig then applies
                // its own settings before the builder is registered.
                itemBuilder2.setCallbacks(new ProviderInvoker2(notebookStatusPolicy), ItemBindHandler2.INSTANCE);
                itemBuilder2.setCancelAction(DetachHandler2.INSTANCE);
                errorNotebookBinderConfig.invoke(itemBuilder2);
                itemRegistry.register(new ItemFilterRequest(notebookSortOrder, null, 2, null), itemBuilder2);
                // The binding's empty layout root becomes the registry's empty view.
                itemRegistry.headerView = errorNotebookFragment.getBinding().emptyLayout.root;
                return unit;
            case 11:
                MainThreadNotifyList mainThreadNotifyList2 = (MainThreadNotifyList) obj;
                int i15 = ErrorNotebookFragment.tag;
                mainThreadNotifyList2.getClass();
                MainThreadNotifyList mainThreadNotifyList3 = errorNotebookFragment.listAdapter;
                // Loading is skipped while notifyState.state equals 1; otherwise the adapter
                // enters its loading state before the request starts.
                if (mainThreadNotifyList3.notifyState.state != 1) {
                    mainThreadNotifyList3.setStateLoading();
                    NotebookViewModel viewModel3 = errorNotebookFragment.getViewModel();
                    RetryCallback retryCallback = new RetryCallback(errorNotebookFragment, 0);
                    // load receives true, a kind-3 handler that appends the returned page, and a
                    // RetryCallback.
                    viewModel3.load(true, new ErrorNotebookFragmentHandler(errorNotebookFragment, 3), retryCallback);
                }
                return unit;
            default:
                // Replaces the whole list: items is cleared before the mapped page is added, the
                // adapter gets the full page through submit, and the swipe-refresh indicator is
                // stopped.
                List list3 = errorNotebookFragment.items;
                ErrorNotebookResponse errorNotebookResponse2 = (ErrorNotebookResponse) obj;
                int i16 = ErrorNotebookFragment.tag;
                errorNotebookResponse2.getClass();
                List list4 = errorNotebookResponse2.getList();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                Iterator it3 = list4.iterator();
                while (it3.hasNext()) {
                    arrayList2.add(ErrorNotebookMapper.map((ErrorNotebookItem) it3.next()));
                }
                MainThreadNotifyList mainThreadNotifyList4 = errorNotebookFragment.listAdapter;
                list3.clear();
                list3.addAll(arrayList2);
                // Uses the same has-more rule as kind 3. For example, page 1 with pageSize 20 and
                // total 15 gives 20, which is not below 15, so loading more is turned off.
                if (errorNotebookResponse2.getPage() * errorNotebookResponse2.getPageSize() < errorNotebookResponse2.getTotal()) {
                    z = true;
                }
                mainThreadNotifyList4.setActive(z);
                mainThreadNotifyList4.submitList(arrayList2, null, null);
                errorNotebookFragment.getBinding().swipeRefresh.setRefreshing(false);
                return unit;
        }
    }
}
