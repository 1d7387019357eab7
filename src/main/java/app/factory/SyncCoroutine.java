/*
 * A coroutine body that builds a Pipeline in a scope and launches it on the main dispatcher. The
 * two kinds differ only in the codes given to the HTTP step and to the inbound and outbound
 * callbacks. create makes a new instance holding the scope in value, and invokeSuspend does the
 * work. invoke chains the two, so the body runs straight through in the caller without suspending.
 */
package app.factory;

import app.callback.PipelineCallback;
import app.core2.Pipeline;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines.Dispatchers;
import app.dispatch.MainDispatcherHolder;
import app.exercise.ui.RecognizeResultLambda;
import app.scheduling.DefaultScheduler;
import app.suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SyncCoroutine extends SuspendLambda implements Function2 {
    /**
     * The CoroutineScope passed to invoke; create stores it and invokeSuspend reads it back.
     */
    public Object value;
    /**
     * Chooses the pipeline codes in every method; all values other than 0 behave like 1.
     */
    public final int kind;

    public SyncCoroutine(int i10, Continuation continuation, int i11) {
        super(i10, continuation);
        this.kind = i11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Every create returns a new instance of the same kind, so one object can be
                // invoked repeatedly without sharing the stored scope.
                SyncCoroutine coroutine = new SyncCoroutine(2, continuation, 0);
                coroutine.value = obj;
                return coroutine;
            }
            default: {
                SyncCoroutine coroutine = new SyncCoroutine(2, continuation, 1);
                coroutine.value = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scopeHolder = (CoroutineScope) this.value;
                // Rethrows if the resumed value is a failure result, before any pipeline is built.
                kotlin.ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(scopeHolder, "<this>");
                Pipeline pipeline = new Pipeline();
                // Kind 0 gives code 0 to the HTTP step and 1 and 2 to the callbacks; the other
                // kind uses 1, 9 and 10.
                pipeline.dispatcher = new HttpCallCoroutine(1, null, 0);
                pipeline.inbound = new PipelineCallback(1);
                pipeline.outbound = new PipelineCallback(2);
                DefaultScheduler scheduler = Dispatchers.Default;
                // The pipeline is passed to a RecognizeResultLambda with code 1 and launched in
                // the stored scope on the main dispatcher.
                CoroutineBuilders.launch(scopeHolder, MainDispatcherHolder.dispatcher, new RecognizeResultLambda(pipeline, null, 1), 2);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scopeHolder2 = (CoroutineScope) this.value;
                kotlin.ResultKt.throwOnFailure(obj);
                Intrinsics.checkNotNullParameter(scopeHolder2, "<this>");
                Pipeline pipeline2 = new Pipeline();
                pipeline2.dispatcher = new HttpCallCoroutine(1, null, 1);
                pipeline2.inbound = new PipelineCallback(9);
                pipeline2.outbound = new PipelineCallback(10);
                DefaultScheduler scheduler2 = Dispatchers.Default;
                CoroutineBuilders.launch(scopeHolder2, MainDispatcherHolder.dispatcher, new RecognizeResultLambda(pipeline2, null, 1), 2);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
