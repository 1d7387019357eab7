/*
 * View binding for layout dialog_save_qrcode.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.DrawableCenterTextView;

/**
 * Holds the dialog's views as fields; each is final, so the constructor sets it once and nothing
 * reassigns it.
 */
public final class SaveQrcodeDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dialogCancel;
    public final View divider;
    /**
     * saveQrcode is a DrawableCenterTextView from the app's widget package, not a plain TextView
     * like dialogCancel.
     */
    public final DrawableCenterTextView saveQrcode;

    public SaveQrcodeDialogBinding(ConstraintLayout rootView, TextView dialogCancel, View divider, DrawableCenterTextView saveQrcode) {
        this.rootView = rootView;
        this.dialogCancel = dialogCancel;
        this.divider = divider;
        this.saveQrcode = saveQrcode;
    }

    /**
     * Returns the same ConstraintLayout the constructor received, which ViewBinding exposes as the
     * layout's top view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
