/*
 * View binding for layout activity_change_difficulty.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityChangeDifficultyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView close;
    public final TextView closePad;
    public final TextView college;
    public final TextView high1;
    public final TextView high2;
    public final TextView high3;
    public final TextView middle1;
    public final TextView middle2;
    public final TextView middle3;
    public final View next;
    public final TextView primary;
    public final ConstraintLayout readMode;
    public final TextView standardBadge;
    public final ConstraintLayout standardMode;

    public ActivityChangeDifficultyBinding(ConstraintLayout rootView, ImageView close, TextView closePad, TextView college, TextView high1, TextView high2, TextView high3, TextView middle1, TextView middle2, TextView middle3, View next, TextView primary, ConstraintLayout readMode, TextView standardBadge, ConstraintLayout standardMode) {
        this.rootView = rootView;
        this.close = close;
        this.closePad = closePad;
        this.college = college;
        this.high1 = high1;
        this.high2 = high2;
        this.high3 = high3;
        this.middle1 = middle1;
        this.middle2 = middle2;
        this.middle3 = middle3;
        this.next = next;
        this.primary = primary;
        this.readMode = readMode;
        this.standardBadge = standardBadge;
        this.standardMode = standardMode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
