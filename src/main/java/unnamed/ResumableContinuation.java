/*
 * Keeps two longs, a ResultHandler and a label across a suspension. On resume it stores the
 * result, sets the top bit of label, calls BundleUtils.execute with itself and returns
 * what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends Continuation2 {

    public Object result;

    public int label;

    public long savedLong0;
    public long savedLong1;
    public ResultHandler savedRef;

    public ResumableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return BundleUtils.execute(0L, 0L, null, this);
    }
}
