/*
 * Missing from the first commit; written from its caller (LoginFragment, kind 26 on the title):
 * an R8-merged click lambda whose kind picks the body. Kind 26 consumes the click and does
 * nothing, as the older login screen's no-op click (CallbackDispatcher 14) does. Other kinds are
 * added by the parts that use them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaseAction implements Function1 {
    public final int kind;

    public CaseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                return Unit.INSTANCE;
        }
    }
}
