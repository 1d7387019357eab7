/*
 * A two-argument suspend lambda. Given a ScopeHolder, it builds a SessionInitLambda from its kind,
 * time range, step and callback, and hands it to ApiCalls.launchRequest. create copies the
 * parameters into a new instance bound to the holder, and invoke runs that instance's body at
 * once.
 */
package app.core;

import app.core2.ApiCalls;
import scope.ScopeHolder;
import suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class PlaybackCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final long step;
    public final Function0 callback;

    public PlaybackCoroutine(int kind, long startTime, long endTime, long step, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object holder, Continuation continuation) {
        PlaybackCoroutine coroutine = new PlaybackCoroutine(this.kind, this.startTime,
                this.endTime, this.step, this.callback, continuation);
        // The holder is stored so that invokeSuspend can read it back as the ScopeHolder.
        coroutine.scope = holder;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object inp) {
        ScopeHolder scopeHolder = (ScopeHolder) this.scope;
        // A failed result from an earlier step is rethrown before any request is launched. The
        // body never suspends and returns Unit.
        kotlin.ResultKt.throwOnFailure(inp);
        SessionInitLambda block = new SessionInitLambda(kind, startTime, endTime,
                step, callback);
        ApiCalls.launchRequest(scopeHolder, block);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ScopeHolder scopeHolder = (ScopeHolder) p0;
        PlaybackCoroutine result = (PlaybackCoroutine) this.create(scopeHolder, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }
}
