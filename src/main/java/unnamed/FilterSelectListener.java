/*
 * Missing from the first commit; written from its caller (ExamPageCallback's literature-type
 * dialog). Applies the picked literature type (文言文 / 古诗词 / 名句默写, sent as paper_section,
 * kept in regionId) to the ExamFilterModel, shows it on the tab's action view and reloads the list
 * from page 1.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSelectListener implements Function1 {
    public final HomeFragment2 fragment;
    public final List options;

    public FilterSelectListener(HomeFragment2 fragment, List options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterOption option = (FilterOption) obj;
        this.fragment.getViewModel().regionId = (Integer) option.value;
        this.fragment.getBinding().actionView.setText(option.label + " ▾");
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
