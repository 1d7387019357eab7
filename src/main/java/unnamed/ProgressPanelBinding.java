/*
 * View binding for the progress panel (progress_panel) of the pad classical-text screen (plain
 * view-binding form: the views its callers use): nine category rows, the divider and the ratio
 * text. ClassicalChineseBinder builds it after checking every child.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CategoryItemBinding category1;
    public final CategoryItemBinding category2;
    public final CategoryItemBinding category3;
    public final CategoryItemBinding category4;
    public final CategoryItemBinding category5;
    public final CategoryItemBinding category6;
    public final CategoryItemBinding category7;
    public final CategoryItemBinding category8;
    public final CategoryItemBinding category9;
    public final View divider;
    public final TextView ratio;

    public ProgressPanelBinding(ConstraintLayout rootView, CategoryItemBinding category1, CategoryItemBinding category2, CategoryItemBinding category3, CategoryItemBinding category4, CategoryItemBinding category5, CategoryItemBinding category6, CategoryItemBinding category7, CategoryItemBinding category8, CategoryItemBinding category9, View divider, TextView ratio) {
        this.rootView = rootView;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.category5 = category5;
        this.category6 = category6;
        this.category7 = category7;
        this.category8 = category8;
        this.category9 = category9;
        this.divider = divider;
        this.ratio = ratio;
    }

    /** The appreciation home's form (FragmentBindingInvoker): seven categories, no eighth or ninth. */
    public ProgressPanelBinding(ConstraintLayout rootView, CategoryItemBinding category1, CategoryItemBinding category2, CategoryItemBinding category3, CategoryItemBinding category4, CategoryItemBinding category5, CategoryItemBinding category6, CategoryItemBinding category7, View divider, TextView ratio) {
        this(rootView, category1, category2, category3, category4, category5, category6, category7, null, null, divider, ratio);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
