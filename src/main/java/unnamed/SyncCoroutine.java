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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

// Suspend block that launches a request task whose callbacks are built from the controller.
public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final long startTime, endTime, offset;
    public final Function0 controller;
    public Object scope;

    public SyncCoroutine(
        int mode, long startTime, long endTime, long offset, Function0 controller, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SyncCoroutine continuation = new SyncCoroutine(
            this.mode, this.startTime, this.endTime, this.offset, this.controller, completion);
        // scope is assigned only here, so an instance made directly by the constructor has a null
        // scope and would fail in invokeSuspend.
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((SyncCoroutine)create((CoroutineScope)scopeArg, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope)this.scope;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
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
        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The continuation receives the options object itself, and this method does not wait for
        // the launched work before it returns.
        CoreUtils.requestFlow(options, null, scope, defaultDispatcher, 2);
        return Unit.INSTANCE;
    }
}
