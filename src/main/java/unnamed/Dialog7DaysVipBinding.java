/*
 * View binding for layout dialog_7_days_vip.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root layout plus the dialogImg image and dialogOk text of the dialog_7_days_vip
 * layout, as given by whoever builds it; getRoot returns that stored root, and the constructor
 * takes the root last, not first.
 */
public final class Dialog7DaysVipBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView dialogImg;
    public final TextView dialogOk;

    public Dialog7DaysVipBinding(ImageView dialogImg, TextView dialogOk, ConstraintLayout rootView) {
        this.dialogImg = dialogImg;
        this.dialogOk = dialogOk;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
