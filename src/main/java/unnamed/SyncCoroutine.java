/*
 * Builds a set of request callbacks and launches a request continuation with it in the scope on
 * the default dispatcher. The callbacks are a ReportRequestTask loader over the mode, time range
 * and offset, and two ErrorHandlers bound to the controller. create copies the constructor fields
 * into a new instance and stores the scope, and invoke runs create and then invokeSuspend in that
 * order. The body never suspends: it returns Unit as soon as the launch call returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

// Suspend block that launches a request task whose callbacks are built from the controller.
public final class SyncCoroutine extends SuspendBlock implements SuspendCallable2 {
    public final int mode;
    public final long startTime, endTime, offset;
    public final Producer controller;
    public Object scope;

    public SyncCoroutine(
        int mode, long startTime, long endTime, long offset, Producer controller, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        SyncCoroutine continuation = new SyncCoroutine(
            this.mode, this.startTime, this.endTime, this.offset, this.controller, completion);
        // scope is assigned only here, so an instance made directly by the constructor has a null
        // scope and would fail in invokeSuspend.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((SyncCoroutine)create((Continuation)completion, (TaskScope)scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TaskScope scope = (TaskScope)this.scope;
        CoroutineSuspend coroutineSuspended = CoroutineSuspend.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // getClass works as a null check: a missing scope throws NullPointerException here, before
        // any callbacks are built or anything is launched.
        scope.getClass();
        RequestCallbacks options = new RequestCallbacks();
        options.onLoad = new ReportRequestTask(this.mode, this.startTime, this.endTime, this.offset, null);
        // Both handlers share the same controller and differ only in the int they receive: 3 for
        // onError and 4 for onEmpty.
        options.onError = new ErrorHandler(this.controller, 3);
        options.onEmpty = new ErrorHandler(this.controller, 4);
        CoroutineContextKey defaultContext = CoroutineDispatchers.DEFAULT;
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // The continuation receives the options object itself, and this method does not wait for
        // the launched work before it returns.
        CoroutineUtils.launch(scope, defaultDispatcher, new RequestContinuation(options, null), 2);
        return Unit.INSTANCE;
    }
}
