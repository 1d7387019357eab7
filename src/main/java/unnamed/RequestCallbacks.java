/*
 * Mutable holder of request hooks, filled field by field before a request launches.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RequestCallbacks {
    public Function1 onLoad;
    public Function1 onError;
    public Function1 onEmpty;
    public Function0 retryPolicy;
}
