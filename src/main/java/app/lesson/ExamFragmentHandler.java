/*
 * One-argument callback for ExamListFragment whose kind picks its job: applying loaded exams,
 * applying a refresh, reloading, closing the host activity, opening one of three filter sheets, or
 * setting up the exam grid. Kinds 0, 1 and 2 work on the fragment's shared ListDataSource. They
 * change hasItems and loadStatus and call updateState only when a value actually changes. Kind 2
 * hands a new kind-0 handler to ExamsRequestHandler, so a reload runs through branch 2 and then
 * branch 0. Every branch returns Unit.INSTANCE.
 */
package app.lesson;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.ExamsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.core2.ApiCalls;
import app.course.ItemRenderer;
import app.privacy.BottomSheetDialog;
import app.privacy.SheetAdapter;
import app.privacy.SheetItem;
import app.ui.adapters.InflaterPresenter;
import app.ui.binding.CardFactoryProvider;
import app.ui.data.ListDataSource;
import app.ui.data.ListState;
import app.ui.holder.ItemHolderBinder;
import app.ui.holder.ItemHolderSource;
import app.util.CurveInterpolator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExamFragmentHandler implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 6 have their own cases, and any other value runs
     * the grid setup.
     */
    public final int kind;
    public final ExamListFragment fragment;

    public ExamFragmentHandler(ExamListFragment examListFragment, int i) {
        this.kind = i;
        this.fragment = examListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Receives a loaded ExamsResponse and passes its exams to CurveInterpolator.setItems
            // rather than replaceItems.
            case 0: {
                ExamsResponse examsResponse = (ExamsResponse) obj;
                Intrinsics.checkNotNullParameter(examsResponse, "it");
                ExamListFragment examListFragment = this.fragment;
                ListDataSource listDataSource = examListFragment.adapter;
                boolean hasItems = !examsResponse.getExams().isEmpty();
                ListState state = listDataSource.state;
                // Compared first so observers hear only about a real change between empty and
                // non-empty.
                if (state.hasItems != hasItems) {
                    state.hasItems = hasItems;
                    listDataSource.updateState();
                }
                CurveInterpolator.setItems(listDataSource, examsResponse.getExams());
                ListState state2 = listDataSource.state;
                // Once data has arrived, resets loadStatus to 0 and pushes 0 to loadStatusData so
                // observers see loading end.
                if (state2.loadStatus != 0) {
                    state2.loadStatus = 0;
                    state2.loadStatusData.h(0);
                    listDataSource.updateState();
                }
                return Unit.INSTANCE;
            }
            // Takes a response like kind 0 but replaces all items and stops the swipe-refresh
            // spinner, leaving loadStatus unchanged.
            case 1: {
                ExamsResponse examsResponse2 = (ExamsResponse) obj;
                Intrinsics.checkNotNullParameter(examsResponse2, "it");
                ExamListFragment examListFragment2 = this.fragment;
                ListDataSource listDataSource2 = examListFragment2.adapter;
                boolean hasItems2 = !examsResponse2.getExams().isEmpty();
                ListState state3 = listDataSource2.state;
                if (state3.hasItems != hasItems2) {
                    state3.hasItems = hasItems2;
                    listDataSource2.updateState();
                }
                listDataSource2.replaceItems(examsResponse2.getExams());
                examListFragment2.getBinding().refresh.setRefreshing(false);
                return Unit.INSTANCE;
            }
            // Reload entry point from the data source: marks loadStatus 1, then requests exams in
            // the view model's scope.
            case 2: {
                Intrinsics.checkNotNullParameter((ListDataSource) obj, "$this$emptyLoadableDataSource");
                ExamListFragment examListFragment3 = this.fragment;
                ListDataSource listDataSource3 = examListFragment3.adapter;
                ListState state4 = listDataSource3.state;
                if (state4.loadStatus != 1) {
                    state4.loadStatus = 1;
                    state4.loadStatusData.h(1);
                    listDataSource3.updateState();
                }
                ExamSelectViewModel viewModel = examListFragment3.getViewModel();
                // Both callbacks passed to ExamsRequestHandler, ExamListAction kind 1 and a kind-0
                // handler, set loadStatus back to 0, so whichever one runs ends the loading state
                // set above.
                ExamListAction examListAction = new ExamListAction(examListFragment3, 1);
                ExamFragmentHandler examFragmentHandler = new ExamFragmentHandler(examListFragment3, 0);
                ApiCalls.launchRequest(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new ExamsRequestHandler(viewModel, true, examFragmentHandler, examListAction, 0));
                return Unit.INSTANCE;
            }
            // Back button: finishes the host activity.
            case 3:
                Intrinsics.checkNotNullParameter((ImageView) obj, "it");
                this.fragment.getHostActivity().finish();
                return Unit.INSTANCE;
            // Builds a sheet with a leading entry whose value is null, then one entry per
            // cityItems value. Each entry is labelled with that value's text from LEVELS plus a
            // suffix and carries the int itself.
            case 4: {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                ArrayList arrayList = new ArrayList();
                arrayList.add(new SheetItem("全部真题", null, 6));
                ExamListFragment examListFragment4 = this.fragment;
                Iterator it = examListFragment4.getViewModel().cityItems.iterator();
                while (it.hasNext()) {
                    int iIntValue = ((Number) it.next()).intValue();
                    arrayList.add(new SheetItem(((Map) ExamSelectViewModel.LEVELS).get(Integer.valueOf(iIntValue)) + "真题", Integer.valueOf(iIntValue), 4));
                }
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(examListFragment4.getHostActivity());
                SheetAdapter sheetAdapter = bottomSheetDialog.adapter;
                ArrayList arrayList2 = sheetAdapter.items;
                // The adapter's list is cleared before filling so it holds exactly the items built
                // here; notifyChanged then redraws the sheet.
                if (!arrayList2.isEmpty()) {
                    arrayList2.clear();
                }
                arrayList2.addAll(arrayList);
                sheetAdapter.notifyChanged();
                // The listener gets the same list, so sheet positions line up with arrayList; this
                // sheet uses listener kind 1, the other two use 0 and 2.
                bottomSheetDialog.cancelListener = new SelectionListener(examListFragment4, arrayList, 1);
                bottomSheetDialog.show();
                return Unit.INSTANCE;
            }
            // Sheet built from regionItems: each int is shown as its decimal text, so 2021 becomes
            // "2021", and the entry carries the same int.
            case 5: {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new SheetItem("全部年份", null, 6));
                ExamListFragment examListFragment5 = this.fragment;
                Iterator it2 = examListFragment5.getViewModel().regionItems.iterator();
                while (it2.hasNext()) {
                    int iIntValue2 = ((Number) it2.next()).intValue();
                    arrayList3.add(new SheetItem(String.valueOf(iIntValue2), Integer.valueOf(iIntValue2), 4));
                }
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(examListFragment5.getHostActivity());
                SheetAdapter sheetAdapter2 = bottomSheetDialog2.adapter;
                ArrayList arrayList4 = sheetAdapter2.items;
                if (!arrayList4.isEmpty()) {
                    arrayList4.clear();
                }
                arrayList4.addAll(arrayList3);
                sheetAdapter2.notifyChanged();
                bottomSheetDialog2.cancelListener = new SelectionListener(examListFragment5, arrayList3, 0);
                bottomSheetDialog2.show();
                return Unit.INSTANCE;
            }
            // Sheet built from levelItems with names looked up in REGIONS; a value with no entry
            // is shown as 未知, and the int still travels with the item.
            case 6: {
                Intrinsics.checkNotNullParameter((TextView) obj, "it");
                ArrayList arrayList5 = new ArrayList();
                arrayList5.add(new SheetItem("全部地区", null, 6));
                ExamListFragment examListFragment6 = this.fragment;
                Iterator it3 = examListFragment6.getViewModel().levelItems.iterator();
                while (it3.hasNext()) {
                    int iIntValue3 = ((Number) it3.next()).intValue();
                    Map map = ExamSelectViewModel.REGIONS;
                    String regionName = (String) map.get(Integer.valueOf(iIntValue3));
                    if (regionName == null) {
                        regionName = "未知";
                    }
                    arrayList5.add(new SheetItem(regionName, Integer.valueOf(iIntValue3), 4));
                }
                BottomSheetDialog bottomSheetDialog3 = new BottomSheetDialog(examListFragment6.getHostActivity());
                SheetAdapter sheetAdapter3 = bottomSheetDialog3.adapter;
                ArrayList arrayList6 = sheetAdapter3.items;
                if (!arrayList6.isEmpty()) {
                    arrayList6.clear();
                }
                arrayList6.addAll(arrayList5);
                sheetAdapter3.notifyChanged();
                bottomSheetDialog3.cancelListener = new SelectionListener(examListFragment6, arrayList5, 2);
                bottomSheetDialog3.show();
                return Unit.INSTANCE;
            }
            // Grid setup: two columns, the fragment's adapter as data source, then two item types
            // registered by class name.
            default: {
                ItemHolderSource itemHolderSource = (ItemHolderSource) obj;
                Intrinsics.checkNotNullParameter(itemHolderSource, "$this$setup");
                itemHolderSource.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 2));
                ExamListFragment examListFragment7 = this.fragment;
                itemHolderSource.setDataSource(examListFragment7.adapter);
                ItemExamBindingInflater itemExamBindingInflater = ItemExamBindingInflater.INSTANCE;
                SingletonFactory singletonFactory = new SingletonFactory(1);
                String name = Exam.class.getName();
                // Exam rows are keyed by Exam's class name and inflated by
                // ItemExamBindingInflater; an ItemRenderer of kind 4 receives the fragment.
                ItemHolderBinder itemHolderBinder = new ItemHolderBinder(itemHolderSource, name);
                itemHolderBinder.register(new ItemCallbackFunction(singletonFactory, 10), ScopeForwarder3.KIND_2);
                itemHolderBinder.callback = ItemCallbackFunction.KIND_4;
                ItemRenderer itemRenderer = new ItemRenderer(4, examListFragment7);
                itemHolderBinder.renderer = itemRenderer;
                itemHolderSource.register(new InflaterPresenter(itemExamBindingInflater), itemHolderBinder);
                LoadingItemInflater loadingItemInflater = LoadingItemInflater.INSTANCE;
                ProgressStateFactory progressStateFactory = ProgressStateFactory.INSTANCE;
                String name2 = ListState.class.getName();
                // A second item type is keyed by ListState's class name and uses
                // LoadingItemInflater with ProgressStateFactory.
                ItemHolderBinder itemHolderBinder2 = new ItemHolderBinder(itemHolderSource, name2);
                itemHolderBinder2.register(new CardFactoryProvider(progressStateFactory, 3), ScopeForwarder3.KIND_3);
                itemHolderBinder2.callback = ItemCallbackFunction.KIND_5;
                itemHolderSource.register(new InflaterPresenter(loadingItemInflater), itemHolderBinder2);
                // The empty-state view is the bag view inside the bound layout's empty include.
                itemHolderSource.emptyView = examListFragment7.getBinding().empty.bag;
                return Unit.INSTANCE;
            }
        }
    }
}
