/*
 * Holds the popup and dialog a permission prompt may show, and builds the prompt's text.
 * buildMessage turns a list of PermissionInfo into one line per distinct entry, using the maps in
 * PermissionResources. dismissAll cancels queued main-thread work tagged with the shared lock
 * token and closes whichever window is still showing.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.cyraren.archaism.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.PermissionCallback;

import app.model.PermissionInfo;

import app.text.StringBuilders;

public final class PermissionDialogHelper implements PermissionCallback {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int requestCount = 0;
    public PopupWindow popupWindow;
    public Dialog dialog;
    public final Object lock = new Object();

    /**
     * Returns an empty string for an empty list or when no entry has a label; lines keep
     * first-seen order and are joined by newlines.
     */
    public static String buildMessage(Activity activity, List list) {
        HashMap permissionLabels = PermissionResources.permissionLabels;
        ArrayList arrayList = new ArrayList();
        for (Object permissionInfo : list) {
            Integer labelRes = PermissionResources.getLabelRes((PermissionInfo) permissionInfo);
            String e = "";
            if (labelRes != null && labelRes != 0) {
                String label = activity.getString(labelRes);
                // Descriptions are keyed by the label resource id, not by permission name, so a
                // missing description leaves only the label and the colon.
                Integer desc = (Integer) PermissionResources.permissionDescriptions.get(labelRes);
                if (desc != null && desc != 0) {
                    e = activity.getString(desc);
                }
                e = StringBuilders.of(label).append(activity.getString(R.string.common_permission_colon)).append(e).toString();
            }
            // Duplicates are dropped by comparing the finished text: two permissions that both
            // report storage_group map to the storage label and yield a single line.
            if (!TextUtils.isEmpty(e) && !arrayList.contains(e)) {
                arrayList.add(e);
            }
        }
        StringBuilder builder = new StringBuilder();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            String str = (String) obj;
            if (!TextUtils.isEmpty(str)) {
                if (builder.length() == 0) {
                    builder.append(str);
                } else {
                    builder.append("\n");
                    builder.append(str);
                }
            }
        }
        return builder.toString();
    }

    public final void dismissAll() {
        // Only callbacks posted with lock as their token are removed.
        mainHandler.removeCallbacksAndMessages(lock);
        PopupWindow popupWindow = this.popupWindow;
        // A window that is not showing keeps its field; only a dismissed window's field is set to
        // null.
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
            this.popupWindow = null;
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
            this.dialog = null;
        }
    }
}
