/*
 * Missing from the first commit; written from its caller DialogDismissAction (kind 0, the
 * delete-account dialog's agree button), which launches it on NetworkUtil2's shared scope so the
 * request outlives the dialog. Its body sends users/cancel_account (NetworkCallCoroutine 0) in that
 * scope on the main dispatcher: the reply goes to ActionHandler 14 (caches cleared, logout, the
 * notice whose button restarts the app) and a failure to ActionHandler 15. The body does not wait
 * for the request.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class DeleteAccountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public DeleteAccountTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeleteAccountTask task = new DeleteAccountTask(2, completion);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteAccountTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 0);
        callbacks.onError = new ActionHandler(14);
        callbacks.onEmpty = new ActionHandler(15);
        CoreUtils.requestFlow(callbacks, null, (CoroutineScope) this.scope, Dispatchers.getMain(), 2);
        return Unit.INSTANCE;
    }
}
