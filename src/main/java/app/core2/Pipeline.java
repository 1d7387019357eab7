/*
 * Mutable holder for a suspend lambda and two Function1 slots, both of which start as null.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class Pipeline {
    public SuspendLambda dispatcher;

    public Function1 callback = null;

    public Function1 pool = null;
}
