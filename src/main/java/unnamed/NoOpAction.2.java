/*
 * Shared function that only checks that its argument is a non-null ResultScope and returns the
 * unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpAction implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object invoke(Object input) {
        ((ResultScope)input).getClass();
        return x44.a;
    }
}
