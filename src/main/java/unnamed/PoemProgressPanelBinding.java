/*
 * View binding of the progress panel of fragment_poem_home (id progress_panel): the progress ring
 * (category1), a divider and the percentage text (ratio).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PoemProgressPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeCategoryBinding ring;
    public final View divider;
    public final TextView percentText;

    public PoemProgressPanelBinding(ConstraintLayout root, IncludeCategoryBinding ring, View divider, TextView percentText, int unused) {
        this.root = root;
        this.ring = ring;
        this.divider = divider;
        this.percentText = percentText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
