/*
 * Continuation for ApiCalls.execute: on resumption it stores the incoming result, sets the label's
 * sign bit, and re-enters execute passing itself, so execute can pick up the stored result.
 */
package app.core2;

import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl {

    public Object result;

    public int label;

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return ApiCalls.execute(null, this);
    }
}
