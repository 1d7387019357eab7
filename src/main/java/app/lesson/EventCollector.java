/*
 * Suspending callback that reacts to string events for a MainFragment, with the $r8$classId value
 * picking which event it handles. For each collected value, invoke builds a fresh instance through
 * create, stores the value in event and runs invokeSuspend. invokeSuspend compares that value with
 * one fixed string and, on a match, calls back into the fragment.
 */
package app.lesson;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventCollector extends SuspendLambda implements Function2 {
    /**
     * Holds the value this instance was created for; only create sets it.
     */
    public Object event;
    public final int $r8$classId;
    public final MainFragment this$0;

    public EventCollector(MainFragment mainFragment, Continuation continuation, int i10) {
        this.$r8$classId = i10;
        this.this$0 = mainFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same kind and fragment, so the chosen behaviour carries over
        // to every value.
        int i10 = this.$r8$classId;
        MainFragment mainFragment = this.this$0;
        switch (i10) {
            case 0:
                EventCollector collector = new EventCollector(mainFragment, continuation, 0);
                collector.event = obj;
                return collector;
            default:
                EventCollector collector2 = new EventCollector(mainFragment, continuation, 1);
                collector2.event = obj;
                return collector2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.$r8$classId;
        String str = (String) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (i10) {
            case 0:
                // Both branches do the same thing: each value gets its own instance, so one call's
                // event field is not shared with another.
                return ((EventCollector) create(str, continuation)).invokeSuspend(unit);
            default:
                return ((EventCollector) create(str, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i10 = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        MainFragment mainFragment = this.this$0;
        switch (i10) {
            case 0:
                String str = (String) this.event;
                // Rethrows if the coroutine was resumed with a failure, before any fragment call
                // is made.
                kotlin.ResultKt.throwOnFailure(obj);
                // areEqual accepts null, so a null event matches nothing and only Unit is
                // returned.
                if (Intrinsics.areEqual(str, "vip_pay_success")) {
                    mainFragment.refreshVipStatus();
                }
                return unit;
            default:
                String str2 = (String) this.event;
                kotlin.ResultKt.throwOnFailure(obj);
                // This kind ends the hosting activity on the logout event and ignores every other
                // string.
                if (Intrinsics.areEqual(str2, "action_logout")) {
                    mainFragment.requireActivity().finish();
                }
                return unit;
        }
    }
}
