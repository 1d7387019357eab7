/*
 * View binding for layout dialog_simple_grade_tip.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleGradeTipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dialogOk;

    public SimpleGradeTipBinding(ConstraintLayout rootView, TextView dialogOk) {
        this.rootView = rootView;
        this.dialogOk = dialogOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
