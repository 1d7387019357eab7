/*
 * Centered confirmation dialog with confirm and cancel buttons, both wired to DialogDismissClick.
 * Both buttons dismiss it, and confirm (mode 0) also launches a coroutine. The layout is inflated
 * in onCreate, and the dialog widens itself to 85% of the screen only when it is shown over a
 * valid activity.
 */
package app.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.cyraren.archaism.R;

import app.activity.ItemDragUtils;
import app.core.RenderConstants;
import app.databinding.DeleteAccountDialogBinding;

import kotlin.Lazy;
import unnamed.ClickBinder2;

public final class ConfirmDialog extends Dialog {
    public final Context context;

    public ConfirmDialog(Context context) {
        super(context, R.style.Dialog_Alert);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lazy lives only for this call, so the three getValue calls share one inflated
        // binding and each onCreate inflates a fresh one.
        Lazy lazy = kotlin.LazyKt.lazy(() -> DeleteAccountDialogBinding.inflate(getLayoutInflater()));
        setContentView(((DeleteAccountDialogBinding) lazy.getValue()).rootView);
        ClickBinder2.setOnClick(((DeleteAccountDialogBinding) lazy.getValue()).confirmView, new DialogDismissClick(this, 0));
        ClickBinder2.setOnClick(((DeleteAccountDialogBinding) lazy.getValue()).cancelView, new DialogDismissClick(this, 1));
    }

    @Override
    public final void show() {
        Activity activity = ItemDragUtils.getActivity(this.context);
        // If the context does not lead to a valid activity, the dialog is simply not shown.
        if (activity != null && ItemDragUtils.isActivityValid(activity)) {
            super.show();
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // For a screen width of 1080 px this gives (int) 918.0 = 918 px; the height
                // attribute is left as it was.
                attributes.width = (int) (RenderConstants.getScreenWidth() * 0.85f);
                window.setAttributes(window.getAttributes());
            }
        }
    }
}
