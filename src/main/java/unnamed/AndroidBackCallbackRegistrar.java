/*
 * Creates platform back callbacks by wrapping each BackCallback in a BackCallbackWrapper tied to
 * this registrar.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class AndroidBackCallbackRegistrar extends BackCallbackRegistrar {
    @Override
    public final OnBackInvokedCallback createCallback(BackCallback backCallback) {
        return new BackCallbackWrapper(this, backCallback);
    }
}
