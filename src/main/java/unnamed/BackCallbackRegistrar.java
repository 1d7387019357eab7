/*
 * Registers at most one back-invoked callback per instance with the dispatcher found from a view,
 * and can remove it again. The callback field is both the registered object and the flag that
 * makes repeated register and unregister calls do nothing.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public BackCallbackRegistrar() {
    }

    /**
     * Subclasses can override this to supply a different callback wrapper.
     */
    public OnBackInvokedCallback createCallback(BackCallback backCallback) {
        Objects.requireNonNull(backCallback);
        return new BackCallbackAdapter(1, backCallback);
    }

    public void register(BackCallback backCallback, View view, boolean z) {
        // While a callback is registered, further calls do nothing, even when given a different
        // BackCallback.
        if (this.callback == null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            // A view with no dispatcher leaves callback null, so a later call can try again.
            if (findOnBackInvokedDispatcher != null) {
                OnBackInvokedCallback createCallback = createCallback(backCallback);
                this.callback = createCallback;
                // z selects priority 1000000 instead of 0, which orders this callback ahead of
                // those registered at 0.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(z ? 1000000 : 0, createCallback);
                return;
            }
            return;
        }
    }

    public void unregister(View view) {
        if (this.callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            // If no dispatcher is found, the field keeps its value and the callback stays
            // registered.
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
                this.callback = null;
                return;
            }
            return;
        }
    }
}
