/*
 * Owns a CloseablesMap of resources that close releases in one pass, then calls the onCleared
 * hook, which subclasses may override. The constructors copy the arrays passed in, so later
 * changes to the caller's array have no effect. Keyed lookups and closing both synchronize on the
 * map's lock.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Collection;

public abstract class CloseableHolder {
    public final CloseablesMap closeables;

    public void onCleared() { }

    public CloseableHolder(i70 lifecycle, AutoCloseable ... closeables) {
        // Calling getClass on each argument throws NullPointerException for null, so a null
        // argument fails at construction.
        lifecycle.getClass();
        closeables.getClass();
        this.closeables = new CloseablesMap(lifecycle, Arrays.copyOf(closeables, closeables.length));
    }

    public CloseableHolder() {
        this.closeables = new CloseablesMap();
    }

    public CloseableHolder(Closeable ... closeables) {
        closeables.getClass();
        this.closeables = new CloseablesMap(Arrays.copyOf(closeables, closeables.length));
    }

    public CloseableHolder(AutoCloseable ... closeables) {
        closeables.getClass();
        this.closeables = new CloseablesMap(Arrays.copyOf(closeables, closeables.length));
    }

    public CloseableHolder(i70 x) {
        x.getClass();
        this.closeables = new CloseablesMap(x);
    }

    public final AutoCloseable getCloseable(String key) {
        CloseablesMap wrapper = closeables;
        if (wrapper != null) {
            AutoCloseable closeable;
            synchronized (wrapper.lock) {
                closeable = (AutoCloseable) wrapper.keyedCloseables.get(key);
            }
            return closeable;
        }
        return null;
    }

    public final void close() {
        CloseablesMap wrapper = closeables;
        // cleared is set before closing, so a second close skips the resources but still calls
        // onCleared.
        if (wrapper != null && !wrapper.cleared) {
            wrapper.cleared = true;
            synchronized (wrapper.lock) {
                // Keyed resources close before the extra ones, and only the extra list is emptied
                // afterwards.
                for (AutoCloseable autocloseable : (Collection<AutoCloseable>) wrapper.keyedCloseables.values()) {
                    CloseablesMap.closeResource(autocloseable);
                }

                for (Object autocloseable2 : wrapper.extraCloseables) {
                    CloseablesMap.closeResource((AutoCloseable) autocloseable2);
                }

                wrapper.extraCloseables.clear();
            }
        }
        onCleared();
    }
}
