/*
 * Window helpers of PrivacyDialog. applyLayout, run after show, sets the dialog window to 85% of
 * the screen width (1080 px gives 918), as the older layer's consent dialog does. applyPadding
 * gives the root the pad-only gap dimension as bottom padding on pads and leaves phones unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DialogWindows {
    private DialogWindows() {
    }

    public static void applyLayout(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(attributes);
        }
    }

    public static void applyPadding(View view, int dimenRes) {
        if (ScreenUtil.isPad()) {
            int gap = view.getResources().getDimensionPixelSize(dimenRes);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), gap);
        }
    }
}
