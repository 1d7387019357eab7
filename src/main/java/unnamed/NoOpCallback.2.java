/*
 * Shared one-argument function that ignores its argument and always returns the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object invoke(Object obj) {
        return UnitResult.INSTANCE;
    }
}
