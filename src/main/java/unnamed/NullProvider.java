/*
 * Stateless shared ValueProvider whose invoke always returns null, one instance for all callers.
 */
package unnamed;

public final class NullProvider implements ValueProvider {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override
    public final java.lang.Object invoke() {
        return null;
    }
}
