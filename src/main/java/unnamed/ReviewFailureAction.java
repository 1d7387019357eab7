/*
 * Missing from the first commit; written from its caller (DebugActivity, kind 9 on the binding's
 * back view): an R8-merged click lambda whose kind picks the body. Kind 9 leaves the debug panel.
 * Other kinds are added by the parts that use them.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewFailureAction implements Function1 {
    public final int kind;
    public final Object target;

    public ReviewFailureAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            default:
                ((Activity) this.target).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
