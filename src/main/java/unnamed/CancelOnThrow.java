/*
 * A Function1 that ignores its argument and acts on its target by kind. Kinds 0, 1 and 2 call
 * cancel on an lr, and any other kind passes Unit.INSTANCE to d on an hs. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CancelOnThrow implements Function1 {
    public final int kind;
    public final Object target;

    public CancelOnThrow(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                ((lr) this.target).cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                ((lr) this.target).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                ((lr) this.target).cancel();
                return Unit.INSTANCE;
            }
            default: {
                hs continuation = (hs) this.target;
                continuation.d(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
