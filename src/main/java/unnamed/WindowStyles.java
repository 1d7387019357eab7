/*
 * Window style helper: setStatusBarStyle(window, light) makes the status bar icons dark on a light
 * bar (light = true) or light on a dark one (false, as in fullscreen video).
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowStyles {
    private WindowStyles() {
    }

    public static void setStatusBarStyle(Window window, boolean light) {
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
