/*
 * Prepares window-manager parameters for a wrap-content overlay placed at (0, 0) from the
 * top-left, translucent, never taking focus and keeping the screen on. It also records the status
 * bar height, the scaled touch slop and whether the owning activity is fullscreen. The view, the
 * listener and the raw and offset coordinates are only declared here and start unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class FloatingWindowHelper {

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public View view;
    public int lastRawX, lastRawY, offsetX, offsetY;
    public final int statusBarHeight;
    public TaggedHolder listener;
    public final float touchSlop;
    public final boolean isFullscreen;

    public FloatingWindowHelper(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        //设置悬浮窗参数
        layoutParams = new WindowManager.LayoutParams();
        //设置悬浮窗口长宽数据
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        layoutParams.x = 0;
        layoutParams.y = 0;

        // FLAG_NOT_FOCUSABLE lets key input reach the window behind, and FLAG_KEEP_SCREEN_ON holds
        // the display on while the overlay is shown.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        int resourceId;
        int statusBarHeight1 = 25;

        // Read the status bar height from the internal dimension resources, falling back to 25px
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, which is parsed from its string form and then
            // converted to pixels. Any exception at any step keeps the 25px default.
            resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight1 = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception ignored) {
        }
        statusBarHeight = statusBarHeight1;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        boolean isFullscreen = false;
        // Contexts that are not an Activity, such as an application context, always count as not
        // fullscreen.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isFullscreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        }

        this.isFullscreen = isFullscreen;
    }
}
