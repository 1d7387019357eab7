/*
 * Callbacks for a StudyHistorySummaryFragment, chosen by actionId. Actions 0 to 2 close the host
 * activity. The others receive an ItemRegistry for one of the fragment's lists and configure it:
 * they attach a layout manager with scrolling turned off, connect the registry to one of the
 * fragment's adapters, and register an ItemBuilder per row type. Each ItemBuilder is keyed by its
 * data class name, matched by a filter and paired with a binder. Every branch returns Unit.
 */
package unnamed;

import com.cyraren.archaism.data.CoreSentence;
import com.cyraren.archaism.data.ExamRecord;
import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.ReviewKeyword;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReviewListInitializer implements Function1 {
    /**
     * Values 0 to 2 finish the activity. 3 sets up the list using listAdapter, 4 the list using
     * mistakeAdapter, and any other value the list using detailAdapter.
     */
    public final int actionId;
    public final StudyHistorySummaryFragment fragment;

    public ReviewListInitializer(StudyHistorySummaryFragment studyHistorySummaryFragment, int i) {
        this.actionId = i;
        this.fragment = studyHistorySummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        StudyHistorySummaryFragment studyHistorySummaryFragment = this.fragment;
        switch (i) {
            case 0:
                // The argument is ignored here; requireActivity fails if the fragment is detached.
                studyHistorySummaryFragment.requireActivity().finish();
                return unit;
            case 1:
                studyHistorySummaryFragment.requireActivity().finish();
                return unit;
            case 2:
                studyHistorySummaryFragment.requireActivity().finish();
                return unit;
            case 3:
                // Only branches 3 and above read the argument, and each casts it to ItemRegistry,
                // so any other argument type fails with ClassCastException.
                ItemRegistry itemRegistry = (ItemRegistry) obj;
                LinearLayoutManagerEx linearLayoutManagerEx = new LinearLayoutManagerEx(studyHistorySummaryFragment.requireContext(), null, 0, 0, 14, null);
                // Scrolling is turned off before the manager is attached to the registry's
                // RecyclerView. All three list branches build the manager with identical
                // arguments.
                linearLayoutManagerEx.scrollEnabled = false;
                itemRegistry.recyclerView.setLayoutManager(linearLayoutManagerEx);
                itemRegistry.setListener(studyHistorySummaryFragment.listAdapter);
                ErrorNotebookItemFilter filter = ErrorNotebookItemFilter.INSTANCE;
                // Rows are keyed by the fully qualified name of the data class they display.
                String name = ErrorNotebookItemModel.class.getName();
                ItemBuilder itemBuilder = new ItemBuilder(itemRegistry, name);
                CoreUtils.onBind(itemBuilder, new SimpleItemBinder(10));
                ReviewListBinder clickBinder = new ReviewListBinder(studyHistorySummaryFragment, 2);
                // Only this list gets a click handler, and it is set on the builder before the
                // builder is registered.
                itemBuilder.onBind = clickBinder;
                // Items accepted by ErrorNotebookItemFilter are bound through SimpleItemBinder
                // variant 10.
                itemRegistry.register(new ItemFilterRequest(filter, null, 2, null), itemBuilder);
                return unit;
            case 4:
                ItemRegistry itemRegistry2 = (ItemRegistry) obj;
                LinearLayoutManagerEx linearLayoutManagerEx2 = new LinearLayoutManagerEx(studyHistorySummaryFragment.requireContext(), null, 0, 0, 14, null);
                linearLayoutManagerEx2.scrollEnabled = false;
                itemRegistry2.recyclerView.setLayoutManager(linearLayoutManagerEx2);
                itemRegistry2.setListener(studyHistorySummaryFragment.mistakeAdapter);
                // This list mixes three row types, registered in order, each with its own filter
                // and binder: core sentences, poetic lines, then review keywords.
                ErrorNotebookItemFilter sentenceFilter = ErrorNotebookItemFilter.INSTANCE;
                String name2 = CoreSentence.class.getName();
                ItemBuilder itemBuilder2 = new ItemBuilder(itemRegistry2, name2);
                CoreUtils.onBind(itemBuilder2, new SimpleItemBinder(9));
                itemRegistry2.register(new ItemFilterRequest(sentenceFilter, null, 2, null), itemBuilder2);
                ErrorNotebookItemFilter lineFilter = ErrorNotebookItemFilter.INSTANCE;
                String name3 = PoeticLine.class.getName();
                ItemBuilder itemBuilder3 = new ItemBuilder(itemRegistry2, name3);
                CoreUtils.onBind(itemBuilder3, new SimpleItemBinder(11));
                itemRegistry2.register(new ItemFilterRequest(lineFilter, null, 2, null), itemBuilder3);
                ExamSummaryScoreBindingInflater keywordFilter = ExamSummaryScoreBindingInflater.INSTANCE;
                String name4 = ReviewKeyword.class.getName();
                ItemBuilder itemBuilder4 = new ItemBuilder(itemRegistry2, name4);
                // Keyword rows are bound by ReviewListBinder variant 1, which holds the fragment,
                // rather than by a SimpleItemBinder.
                CoreUtils.onBind(itemBuilder4, new ReviewListBinder(studyHistorySummaryFragment, 1));
                itemRegistry2.register(new ItemFilterRequest(keywordFilter, null, 2, null), itemBuilder4);
                return unit;
            default:
                ItemRegistry itemRegistry3 = (ItemRegistry) obj;
                LinearLayoutManagerEx linearLayoutManagerEx3 = new LinearLayoutManagerEx(studyHistorySummaryFragment.requireContext(), null, 0, 0, 14, null);
                linearLayoutManagerEx3.scrollEnabled = false;
                itemRegistry3.recyclerView.setLayoutManager(linearLayoutManagerEx3);
                itemRegistry3.setListener(studyHistorySummaryFragment.detailAdapter);
                ExamSummaryScoreBindingInflater recordFilter = ExamSummaryScoreBindingInflater.INSTANCE;
                String name5 = ExamRecord.class.getName();
                ItemBuilder itemBuilder5 = new ItemBuilder(itemRegistry3, name5);
                // Exam-record rows are bound by ReviewListBinder variant 0, which also holds the
                // fragment.
                CoreUtils.onBind(itemBuilder5, new ReviewListBinder(studyHistorySummaryFragment, 0));
                itemRegistry3.register(new ItemFilterRequest(recordFilter, null, 2, null), itemBuilder5);
                return unit;
        }
    }
}
