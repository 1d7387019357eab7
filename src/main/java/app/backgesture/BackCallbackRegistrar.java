/*
 * Registers at most one back-invoked callback with a view's window dispatcher and removes it
 * later. The held callback field doubles as the registered flag: register does nothing while it is
 * set, and unregister clears it once the removal call is made.
 */
package app.backgesture;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import backevent.BackInvokedCallbackImpl;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackListener listener) {
        Objects.requireNonNull(listener);
        return new BackInvokedCallbackImpl(3, listener);
    }

    public void register(BackListener listener, View view, boolean priorityOverlay) {
        if (callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // Overlay priority lets this callback receive back events ahead of
                // default-priority callbacks on the same dispatcher.
                int priority = priorityOverlay ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
                callback = createCallback(listener);
                dispatcher.registerOnBackInvokedCallback(priority, callback);
            }
        }
    }

    public void unregister(View view) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // If no dispatcher is found, the field stays set and later register calls keep doing
            // nothing.
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
                callback = null;
            }
        }
    }
}
