/*
 * A named unit of scheduled work whose subclasses implement runAndGetDelay. toString returns the
 * name, and the constructor rejects a null name.
 */
package app.scheduler;

import kotlin.jvm.internal.Intrinsics;


public abstract class Task {
    public final boolean cancellable = true;
    public final String name;
    public TaskGroup group;
    public long nextExecuteNanos = -1L;

    public Task(final String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public abstract long runAndGetDelay();
}
