/*
 * On ON_CREATE, gets the host's OnBackInvokedDispatcher and passes it to registrar.c; all other
 * lifecycle events are ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements k52 {
    public final ps2 registrar;
    public final l30 host;

    public BackDispatcherObserver(ps2 registrar, l30 host) {
        this.registrar = registrar;
        this.host = host;
    }

    @Override
    public final void a(o52 lifecycleOwner, c52 eventType) {
        if (eventType == c52.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = host.getOnBackInvokedDispatcher();
            registrar.c(dispatcher);
        }
    }
}
