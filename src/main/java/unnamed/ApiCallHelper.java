/*
 * Fills in defaulted arguments from a bit mask, then runs the resulting CheckTask through
 * DelayUtil.execute on the calling suspend lambda's continuation.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class ApiCallHelper {
    public static final LinkedHashSet pendingTags = new LinkedHashSet();

    /**
     * Each set bit of i2 replaces one argument: 4, 8, 16 and 32 null out l, str2, str3 and l2; 256
     * swaps function0 for a new ActionCallback(13); 1024 to 8192 zero j through j4; 16384 makes
     * str4 empty. For i2 = 1028, only l becomes null and j becomes 0.
     */
    public static Object runWithDefaults$default(String str, int i, Long l, String str2, String str3, Long l2, boolean z, boolean z2, Function0 function0, Function0 function02, long j, long j2, long j3, long j4, String str4, Function2 suspendFunction2, SuspendLambda suspendLambda, int i2) {
        Long l3 = (i2 & 4) != 0 ? null : l;
        String str5 = (i2 & 8) != 0 ? null : str2;
        String str6 = (i2 & 16) != 0 ? null : str3;
        Long l4 = (i2 & 32) != 0 ? null : l2;
        Function0 function03 = (i2 & 256) != 0 ? new ActionCallback(13) : function0;
        long j5 = (i2 & 1024) != 0 ? 0L : j;
        long j6 = (i2 & 2048) != 0 ? 0L : j2;
        long j7 = (i2 & 4096) != 0 ? 0L : j3;
        long j8 = (i2 & 8192) != 0 ? 0L : j4;
        String str7 = (i2 & 16384) != 0 ? "" : str4;
        CheckTask checkTask = new CheckTask(z, z2, str, j5, j6, j7, j8, str7, suspendFunction2, function03, str5, l4, i, l3, str6, function02);
        // requireNonNull throws NullPointerException when the lambda has no context.
        ScopeCoroutine continuationWrapper = new ScopeCoroutine(Objects.requireNonNull(suspendLambda.getContext()), suspendLambda);
        Object execute = UndispatchedKt.startUndispatchedOrReturn(continuationWrapper, continuationWrapper, (Function2) (scope, cont) -> checkTask.run((CoroutineScope) scope, (Continuation) cont));
        CoroutineSingletons coroutineSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        return execute;
    }
}
