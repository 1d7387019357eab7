/*
 * Missing from the first commit; written from its callers (StudyHistorySummaryFragment): the
 * binding of a section of the tablet summary layout, one class for two forms as the callers use
 * it: a stats card (label, value and unit texts) and the mistake section (its title, its list as
 * tvStatsValue and its empty view as tvStatsUnit). The phone layout has neither, so the
 * fragment's fields of this type are null there.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class StatsSectionBinding implements ViewBinding {
    public final View root;
    public final TextView tvStatsLabel;
    /** A TextView in a stats card, the RecyclerView in the mistake section. */
    public final Object tvStatsValue;
    /** A TextView in a stats card, the EmptyLayoutBinding in the mistake section. */
    public final Object tvStatsUnit;

    public StatsSectionBinding(View root, TextView tvStatsLabel, TextView tvStatsValue, TextView tvStatsUnit) {
        this.root = root;
        this.tvStatsLabel = tvStatsLabel;
        this.tvStatsValue = tvStatsValue;
        this.tvStatsUnit = tvStatsUnit;
    }

    public StatsSectionBinding(View root, TextView title, RecyclerView list, EmptyLayoutBinding emptyState) {
        this.root = root;
        this.tvStatsLabel = title;
        this.tvStatsValue = list;
        this.tvStatsUnit = emptyState;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
