/*
 * Decides whether to explain permissions before requesting them. It can show a non-cancelable
 * dialog listing each permission's title and description, or run the callback at once and schedule
 * a delayed popup. requestState links the two paths: requestPermissions sets it, and showPopup
 * acts only when it is 1. dialog, popupWindow and the lock token are shared state that dismissAll
 * clears.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.PopupWindow;


import com.cyraren.archaism.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionDialogHelper implements PermissionRationaleHandler {
  /**
   * 1 means proceed straight to the request; 0 means show the explanation dialog first.
   */
  public int requestState = 0;
  private static final long SHOW_DIALOG_DELAY_TIME = 350L;
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Used as the token for posted popup tasks, so dismissAll can remove only those.
   */
  public final Object lock = new Object();
  public Dialog dialog;
  public PopupWindow popupWindow;

  /**
   * A permission with no title resource adds nothing. Identical messages are kept once, and the
   * rest are joined with newlines in first-seen order.
   */
  public static String buildPermissionMessage(Activity activity, List permissions) {
        ArrayList<String> uniqueMessages = new ArrayList<>();
        for (PermissionHandler permission : (List<PermissionHandler>) permissions) {
          Integer titleResId = PermissionTextMap.getPermissionTitle(activity, (PermissionItem) permission);
          String message = "";
          if (titleResId != null && titleResId.intValue() != 0) {
              String title = activity.getString(titleResId.intValue());
              Integer descriptionResId = (Integer) PermissionTextMap.titleDescriptionIds.get(titleResId);
              // A missing or zero description id leaves only the title and the colon.
              String description = (descriptionResId != null && descriptionResId.intValue() != 0)
                ? activity.getString(descriptionResId.intValue())
                : "";
              message = new StringBuilder(title)
                .append(activity.getString(R.string.common_permission_colon))
                .append(description)
                .toString();
          }
          if (!TextUtils.isEmpty(message) && !uniqueMessages.contains(message)) {
            uniqueMessages.add(message);
          }
        }
        StringBuilder sb = new StringBuilder();
        for (String message : uniqueMessages) {
          if (TextUtils.isEmpty(message)) continue;
          if (sb.length() == 0) {
            sb.append(message);
          } else {
            sb.append("\n").append(message);
          }
        }
        return sb.toString();
    }

  @Override
  public final void dismissAll() {
    // Removing pending posts first stops a delayed popup from showing after the dismissal.
    mainHandler.removeCallbacksAndMessages(lock);
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
      popupWindow = null;
    }

    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
  }

  @Override
    public final void requestPermissions(final Activity activity, List permissions, Runnable callback) {
    // The size check runs only in landscape; portrait always starts at state 1.
    boolean isPad = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    if (isPad) {
      WindowManager wm = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      double diagonalInches = 0.0;
      if (display != null) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        Point screenSize = new Point();
        display.getRealSize(screenSize);
        float xInches = (float)screenSize.x / metrics.xdpi;
        float yInches = (float)screenSize.y / metrics.ydpi;
        // Diagonal in inches from the real pixel size and the per-axis dpi. For example, 2560×1600
        // at 320 dpi gives 8×5 inches and a diagonal near 9.43, so state 1. A null display leaves
        // 0, so state 0.
        diagonalInches = Math.sqrt(Math.pow(xInches, 2.0) + Math.pow(yInches, 2.0));
      }

      if (diagonalInches < 9.0) {
        requestState = 0;
      } else {
        requestState = 1;
      }
    } else {
      requestState = 1;
    }

    // Any permission with status 2 forces the dialog, whatever the screen size.
    for (PermissionHandler permission : (List<PermissionHandler>) permissions) {
      if (permission.getStatus() == 2) {
        requestState = 0;
      }
    }

    if (requestState == 1) {
      callback.run();
    } else {
      String title = activity.getString(R.string.common_permission_description_title);
      String message = buildPermissionMessage(activity, permissions);
      String buttonText = activity.getString(R.string.common_permission_confirm);
      DialogInterface.OnClickListener clickListener = new ConfirmClickListener(callback);
      // Only one dialog is kept: an older one still showing is dismissed before the new one is
      // built.
      if (dialog != null && dialog.isShowing()) {
        dialog.dismiss();
        dialog = null;
      }

      // A dialog is never shown for a finishing or destroyed activity; in that case the callback
      // is not run either.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
        if (activity instanceof AppCompatActivity) {
          androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                  .setTitle(title);
                  builder.setMessage(message);
                  builder.setCancelable(false);
                  builder.setPositiveButton(buttonText, clickListener);
          dialog = builder.create();
        } else {
          dialog = new AlertDialog.Builder(activity)
            .setTitle(title).setMessage(message).setCancelable(false)
            .setPositiveButton(buttonText, clickListener).create();
        }

        // The show happens before the observer is registered. The observer gets this exact dialog
        // through a local copy, so later reassignment of the field does not affect it.
        dialog.show();
        final Dialog currentDialog = dialog;
        DialogLifecycleObserver observer = new DialogLifecycleObserver(activity, currentDialog, 0);
        // Activity-level lifecycle callbacks exist only from API 29. Earlier versions register on
        // the whole application.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          activity.registerActivityLifecycleCallbacks(observer);
        } else {
          activity.getApplication().registerActivityLifecycleCallbacks(observer);
        }
      }
    }
  }

    @Override
    public final void showPopup(Activity activity, List permissions) {
        if (requestState != 1) return;

        DeferredTask runnable = new DeferredTask(this, activity, permissions, 12);
        // The task is posted 350 ms after the current uptime and tagged with lock, so dismissAll
        // can cancel it.
        long delay = SystemClock.uptimeMillis() + SHOW_DIALOG_DELAY_TIME;
        mainHandler.postAtTime(runnable, lock, delay);
    }
}
