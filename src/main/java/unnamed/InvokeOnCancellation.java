/*
 * Wraps a cancellation handler so that it runs at most once. onCancel flips the volatile flag with
 * an atomic compare-and-set, so only the first of several or concurrent cancellations invokes the
 * handler, with that call's cause. isSingleCancel always reports true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

public final class InvokeOnCancellation extends JobListenerNode {
    /**
     * The updater finds the field by name through reflection, so the string must match the
     * declared field exactly.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancellation.class, "_invoked$volatile");
    public final Function1 handler;
    // Flips from 0 to 1 once, so the handler runs at most one time
    private volatile int _invoked$volatile = 0;

    public InvokeOnCancellation(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onCancel(Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public final boolean isSingleCancel() {
        return true;
    }
}
