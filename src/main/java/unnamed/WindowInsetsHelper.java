/*
 * Pairs a view with its back callback host and a registrar chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class WindowInsetsHelper {
    public final BackCallbackRegistrar controller;
    public final View view;
    public final BackCallback host;

    public <T extends View & BackCallback> WindowInsetsHelper(T t) {
        this((BackCallback) t, t);
    }

    public WindowInsetsHelper(BackCallback backCallback, View view) {
        int i = Build.VERSION.SDK_INT;
        // API 34 and up gets the API 34 registrar, 33 gets the base one, and anything lower gets
        // null, so controller may be missing.
        this.controller = i >= 34 ? new BackCallbackRegistrarApi34() : i >= 33 ? new BackCallbackRegistrar() : null;
        this.host = backCallback;
        this.view = view;
    }
}
