/*
 * Opens one of three filter dialogs for HomeFragment2 when a filter TextView is tapped: exam type,
 * year or region, chosen by kind. Each branch builds a FilterOption list that starts with an entry
 * whose value is null. It then adds one option per id held in the fragment's view model and shows
 * the list in a FilterListDialog. A FilterSelectionListener receives that same list, the flag and
 * a mode of 1, 2 or 0 for the three kinds.
 */
package unnamed;

import android.widget.TextView;

import com.cyraren.archaism.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FilterDialogLauncher implements Function1 {
    // Selects which filter dialog this instance opens
    public final int kind;
    public final HomeFragment2 fragment;
    /**
     * Passed unchanged to the FilterSelectionListener of whichever dialog opens; nothing else here
     * reads it.
     */
    public final boolean flag;

    public FilterDialogLauncher(HomeFragment2 homeFragment2, boolean z, int i) {
        this.kind = i;
        this.fragment = homeFragment2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        // The counter i is shared by all branches, which works because exactly one branch runs per
        // call and i starts at 0.
        int i = 0;
        HomeFragment2 homeFragment2 = this.fragment;
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) obj;
                textView.getClass();
                ArrayList list = new ArrayList<>();
                list.add(new FilterOption("全部真题", null, 0, 6, null));
                // The order of examTypeIds sets the dialog order. Each label is
                // ExamFilterModel.EXAM_TYPES for the id plus a fixed suffix, and the id itself is
                // the option value.
                ArrayList arrayList = homeFragment2.getViewModel().examTypeIds;
                int size = arrayList.size();
                while (i < size) {
                    int intValue = ((Number) arrayList.get(i)).intValue();
                    ExamFilterModel.COMPANION.getClass();
                    list.add(new FilterOption(ExamFilterModel.EXAM_TYPES.get(intValue) + "真题", Integer.valueOf(intValue), 0, 4, null));
                    i++;
                }
                // The dialog is built on the fragment's BaseActivity with the cancel string
                // resource.
                FilterListDialog filterListDialog = new FilterListDialog(homeFragment2.getActivity(), R.string.cancel, null, 4, null);
                filterListDialog.setItems(list);
                // The listener gets the same list instance the dialog shows, with mode 1.
                filterListDialog.listener = new FilterSelectionListener(homeFragment2, list, z, 1);
                filterListDialog.show();
                return unit;
            case 1:
                TextView textView2 = (TextView) obj;
                textView2.getClass();
                ArrayList list2 = new ArrayList<>();
                list2.add(new FilterOption("全部年份", null, 0, 6, null));
                ArrayList arrayList2 = homeFragment2.getViewModel().years;
                int size2 = arrayList2.size();
                while (i < size2) {
                    int intValue2 = ((Number) arrayList2.get(i)).intValue();
                    // Year options are labelled with String.valueOf of the number and keep the
                    // number as their value.
                    list2.add(new FilterOption(String.valueOf(intValue2), Integer.valueOf(intValue2), 0, 4, null));
                    i++;
                }
                FilterListDialog filterListDialog2 = new FilterListDialog(homeFragment2.getActivity(), R.string.cancel, null, 4, null);
                filterListDialog2.setItems(list2);
                filterListDialog2.listener = new FilterSelectionListener(homeFragment2, list2, z, 2);
                filterListDialog2.show();
                return unit;
            default:
                TextView textView3 = (TextView) obj;
                textView3.getClass();
                ArrayList list3 = new ArrayList<>();
                list3.add(new FilterOption("全部地区", null, 0, 6, null));
                ArrayList arrayList3 = homeFragment2.getViewModel().regionIds;
                int size3 = arrayList3.size();
                while (i < size3) {
                    int intValue3 = ((Number) arrayList3.get(i)).intValue();
                    ExamFilterModel.COMPANION.getClass();
                    // An id missing from ExamFilterModel.REGIONS still gets an option. Its label
                    // falls back to a fixed placeholder while the id stays the value, so no region
                    // id is dropped.
                    String str = (String) ExamFilterModel.REGIONS.get(intValue3);
                    if (str == null) {
                        str = "未知";
                    }
                    list3.add(new FilterOption(str, Integer.valueOf(intValue3), 0, 4, null));
                    i++;
                }
                FilterListDialog filterListDialog3 = new FilterListDialog(homeFragment2.getActivity(), R.string.cancel, null, 4, null);
                filterListDialog3.setItems(list3);
                // Region selections use mode 0, while exam types use 1 and years use 2.
                filterListDialog3.listener = new FilterSelectionListener(homeFragment2, list3, z, 0);
                filterListDialog3.show();
                return unit;
        }
    }
}
