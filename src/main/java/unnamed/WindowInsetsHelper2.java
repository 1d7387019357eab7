/*
 * Connects views to window-inset handling through view tags. One method works out the insets left
 * after the system-window part, one forwards insets to a listener stored in a tag, and one
 * installs or clears an insets callback.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.cyraren.archaism.R;

public abstract class WindowInsetsHelper2 {
    public static WindowInsetsCompat2 computeInsets(View view, WindowInsetsCompat2 windowInsetsCompat2, Rect rect) {
        WindowInsets windowInsets = windowInsetsCompat2.toWindowInsets();
        if (windowInsets != null) {
            return WindowInsetsCompat2.toWindowInsetsCompat(view.computeSystemWindowInsets(windowInsets, rect), view);
        }
        // With no platform insets there is nothing to consume, so the rect is emptied and the
        // input is returned unchanged.
        rect.setEmpty();
        return windowInsetsCompat2;
    }

    public static void dispatchWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static void setInsetsCallback(View view, WindowInsetsCallback windowInsetsCallback) {
        WindowInsetsListener windowInsetsListener;
        if (windowInsetsCallback != null) {
            windowInsetsListener = new WindowInsetsListener(view, windowInsetsCallback);
        } else {
            windowInsetsListener = null;
        }
        // Below API 30 the listener is also kept in a tag. This write comes before the early
        // return, so it is recorded even when the view's own listener is left alone.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, windowInsetsListener);
        }
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (windowInsetsListener != null) {
            view.setOnApplyWindowInsetsListener(windowInsetsListener);
        } else {
            // Clearing the callback restores the listener stored under the animation-callback tag,
            // which may itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
