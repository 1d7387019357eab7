/*
 * A two-state coroutine step that runs a suspend block once with a fixed receiver. The first
 * resume rethrows any failure, then calls block with receiver and this as the continuation. The
 * second resume returns the block's result after the same failure check. Any later resume logs an
 * error and returns null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReadAloudSuspendLambda extends RestrictedCoroutine {

    public int state;
    public final Function2 block;
    public final Object receiver;

    public ReadAloudSuspendLambda(Continuation continuation, Function2 function2, Object obj) {
        super(continuation);
        this.block = function2;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case 0:
                this.state = 1;
                ResultKt.throwOnFailure(result);
                return this.block.invoke(this.receiver, this);
            case 1:
                this.state = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                Logger3.error("This coroutine had already completed");
                return null;
        }
    }
}
