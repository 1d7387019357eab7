/*
 * A two-argument suspend lambda that ignores its StudyWindow argument and always yields true.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConstantTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ConstantTrueCoroutine(int n, Continuation completion) {
        super(n, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The incoming argument is dropped; each call just creates a new instance with arity 2.
        return new ConstantTrueCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        return true;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The body runs only for its failure check; the call returns Boolean.TRUE whatever
        // happens.
        Object unused = ((ConstantTrueCoroutine) this.create(((StudyWindow) arg1), (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }
}
