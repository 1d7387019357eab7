/*
 * Stateless shared ValueProvider whose invoke always returns null, one instance for all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullProvider implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final java.lang.Object invoke() {
        return null;
    }
}
