/*
 * Missing from the first commit; written from its caller (FilterDialogLauncher). Receives the
 * FilterOption picked in one of the exam tab's three filter dialogs and applies it to the
 * ExamFilterModel: mode 1 the exam type (sent as grade, kept in literatureId), mode 2 the year
 * (examTypeId), mode 0 the region (subjectId, sent as province). The tapped filter's label shows
 * the choice with the tablet's ▾ or the phone's ▶ marker, and the list reloads from page 1.
 */
package unnamed;

import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectionListener implements Function1 {
    public final HomeFragment2 fragment;
    public final List options;
    public final boolean tablet;
    public final int mode;

    public FilterSelectionListener(HomeFragment2 fragment, List options, boolean tablet, int mode) {
        this.fragment = fragment;
        this.options = options;
        this.tablet = tablet;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterOption option = (FilterOption) obj;
        ExamFilterModel model = this.fragment.getViewModel();
        Integer value = (Integer) option.value;
        TextView label;
        switch (this.mode) {
            case 1:
                model.literatureId = value;
                label = this.fragment.getBinding().examTypeView;
                break;
            case 2:
                model.examTypeId = value;
                label = this.fragment.getBinding().secondFilterView;
                break;
            default:
                model.subjectId = value;
                label = this.fragment.getBinding().thirdFilterView;
                break;
        }
        label.setText(option.label + (this.tablet ? " ▾" : " ▶"));
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
