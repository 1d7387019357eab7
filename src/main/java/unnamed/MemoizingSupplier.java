/*
 * Wraps a supplier so its value is computed once and then reused, using double-checked locking.
 * The volatile initialized flag is first read without the lock. Only callers that see it false
 * take the lock, where the check is repeated so the delegate runs at most once.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
    public final transient Object lock = new Object();
    public final ValueSupplier delegate;
    public transient volatile boolean initialized;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;

    public MemoizingSupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    Object newValue = delegate.get();
                    value = newValue;
                    initialized = true;
                    return newValue;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Shows the cached value once initialized, and otherwise the delegate itself.
        return "Suppliers.memoize("
                + (initialized ? "<supplier that returned " + value + ">" : delegate)
                + ")";
    }
}
