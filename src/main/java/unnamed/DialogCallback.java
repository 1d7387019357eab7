/*
 * Missing from the first commit; written from its caller. Function0 callbacks of the gate dialogs,
 * chosen by kind: 18 the cancel option of the login and grade gates before a week-plan task is
 * started (WeekPlanClickHandler): nothing to do, the detail screen stays as it is; 24 the same
 * cancel option before a tapped poetic line is opened (DispatchLambda 27, 28): the list stays.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallback implements Function0 {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
            case 24:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("DialogCallback kind " + this.kind);
        }
    }
}
