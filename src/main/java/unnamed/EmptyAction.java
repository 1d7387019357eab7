/*
 * Function1 that takes a value and does nothing with it. Kind 1 (WeekPlanIntroCallback) is the
 * failure handler of the week-plan intro's closing request: the error is dropped, and the request's
 * afterwards action (WeekPlanIntroAction 5) clears the closing flag and the loading dialog, so the
 * screen stays open.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyAction implements Function1 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
