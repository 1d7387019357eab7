/*
 * One-argument callbacks that keep a context, chosen by kind. Kind 0 is the onCrash callback
 * AppInitializer gives CrashHandler: it receives each swallowed main-thread Throwable, which
 * CrashHandler has already printed, and returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextHolder implements Function1 {
    public final Context context;
    public final int kind;

    public ContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            default:
                ((Throwable) arg).getClass();
                return Unit.INSTANCE;
        }
    }
}
