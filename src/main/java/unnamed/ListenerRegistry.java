/*
 * Synchronised set of ProxyRoute listeners kept in insertion order; removal locks on the registry.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public final LinkedHashSet listeners = new LinkedHashSet();

    public final synchronized void unregister(ProxyRoute listener) {
        this.listeners.remove(listener);
    }
}
