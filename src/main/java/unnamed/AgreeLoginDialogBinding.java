/*
 * View binding for layout dialog_agree_login.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.TouchableSpanTextView;

/**
 * Binds dialog_agree_login: the root ConstraintLayout, the message view and the OK text. There is
 * no inflate or bind, so fields hold whatever the constructor received.
 */
public final class AgreeLoginDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TouchableSpanTextView dialogMessage;
    public final TextView dialogOk;

    public AgreeLoginDialogBinding(ConstraintLayout rootView, TouchableSpanTextView dialogMessage, TextView dialogOk) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogOk = dialogOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
