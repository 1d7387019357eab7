/*
 * A Function1 that ignores its argument and acts on its target by kind. Kinds 0, 1 and 2 call
 * cancel on an lr, and any other kind passes x44.a to d on an hs. Every branch returns x44.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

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
                return x44.a;
            }
            case 1: {
                ((lr) this.target).cancel();
                return x44.a;
            }
            case 2: {
                ((lr) this.target).cancel();
                return x44.a;
            }
            default: {
                hs continuation = (hs) this.target;
                continuation.d(x44.a);
                return x44.a;
            }
        }
    }
}
