/*
 * View binding for layout dialog_study_pay_success.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog view binding with a fixed set of views and no inflate or bind here; callers must build it
 * from views they found themselves.
 */
public final class StudyPaySuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View dialogDivider;
    public final ImageView dialogImg;
    public final TextView dialogMsg;
    public final TextView dialogOk;

    /**
     * Stores the given views as they are, with no null checks, so a caller passing null gets a
     * null field.
     */
    public StudyPaySuccessBinding(ConstraintLayout rootView, View dialogDivider, ImageView dialogImg, TextView dialogMsg, TextView dialogOk) {
        this.rootView = rootView;
        this.dialogDivider = dialogDivider;
        this.dialogImg = dialogImg;
        this.dialogMsg = dialogMsg;
        this.dialogOk = dialogOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
