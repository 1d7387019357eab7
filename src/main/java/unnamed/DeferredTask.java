/*
 * Missing from the first commit (carried copy of an unserved permission library; posted by
 * PermissionDialogHelper.showPopup 350 ms into a request). Kind 12: while the system permission
 * dialog is up, shows the permissions' descriptions in a popup at the top of the activity; the
 * helper keeps it so dismissAll takes it down.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyraren.archaism.R;

import java.util.List;

public final class DeferredTask implements Runnable {
    public final PermissionDialogHelper helper;
    public final Activity activity;
    public final List permissions;
    public final int kind;

    public DeferredTask(PermissionDialogHelper helper, Activity activity, List permissions, int kind) {
        this.helper = helper;
        this.activity = activity;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        if (PermissionUtils.isDenied(activity)) {
            return;
        }
        String message = PermissionDialogHelper.buildPermissionMessage(activity, this.permissions);
        TextView text = new TextView(activity);
        text.setText(activity.getString(R.string.common_permission_description_title) + "\n" + message);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setTouchable(false);
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        this.helper.popupWindow = popup;
    }
}
