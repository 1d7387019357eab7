/*
 * Thin wrapper that forwards a suspend function and a flag to SuspendWrapperBase and adds no
 * behaviour of its own. It also holds a companion and two shared WrappingCallback instances
 * created once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;

public final class DataSourceWrapper extends SuspendWrapperBase {
    public static final Companion COMPANION;
    public static final WrappingCallback noopLogger;
    public static final WrappingCallback noopSink;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        COMPANION = new Companion(null);
        noopLogger = new WrappingCallback();
        noopSink = new WrappingCallback();
    }

    public DataSourceWrapper(Function2 suspendFunction22, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i marks the flag as omitted, so false is used. With i = 2 the flag is false
        // whatever z is, and with i = 0 z is kept.
        this(suspendFunction22, (i & 2) != 0 ? false : z);
    }

    public DataSourceWrapper(Function2 suspendFunction22, boolean z) {
        super(suspendFunction22, z);
    }
}
