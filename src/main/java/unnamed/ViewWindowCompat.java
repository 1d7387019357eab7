/*
 * Static helpers that forward to View methods for window insets and accessibility state
 * descriptions. getWindowInsetsController wraps the platform controller in
 * InsetsControllerWrapper, and returns null rather than a wrapper when the view reports no
 * controller.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewWindowCompat {

    public static WindowInsets dispatchWindowInsets(View v, WindowInsets windowInsets) {
        return v.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescription(View v) {
        return v.getStateDescription();
    }

    public static InsetsControllerWrapper getWindowInsetsController(View v) {
        WindowInsetsController controller = v.getWindowInsetsController();
        if (controller != null) {
            return new InsetsControllerWrapper(controller);
        }
        return null;
    }

    public static void setStateDescription(View v, CharSequence description) {
        v.setStateDescription(description);
    }
}
