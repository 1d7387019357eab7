/*
 * Shared Config instance that sets none of its own values.
 */
package unnamed;

public final class DefaultOptions extends Config {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    public DefaultOptions() {
    }
}
