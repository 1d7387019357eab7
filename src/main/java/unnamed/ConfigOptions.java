/*
 * Immutable bundle of a spec collection and five boolean switches, copied once from a builder,
 * with value equality over all six. DEFAULT holds whatever a fresh builder starts with.
 */
package unnamed;

import java.util.Objects;

public final class ConfigOptions {
    public static final ConfigOptions DEFAULT;
    public final ImmutableCollection spec;
    public final boolean enabled;
    public final boolean strict;
    public final boolean logging;
    public final boolean cached;
    public final boolean verbose;

    static {
        ConfigOptionsBuilder builder = new ConfigOptionsBuilder();
        // DEFAULT takes the values of an untouched builder, so changing the builder's initial
        // field values changes DEFAULT as well.
        DEFAULT = new ConfigOptions(builder);
    }

    public ConfigOptions(ConfigOptionsBuilder builder) {
        this.spec = builder.spec;
        this.enabled = builder.enabled;
        this.strict = builder.strict;
        this.logging = builder.logging;
        this.cached = builder.cached;
        this.verbose = builder.verbose;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ConfigOptions) {
            ConfigOptions other = (ConfigOptions) o;
            return this.spec.equals(other.spec)
                    && this.strict == other.strict
                    && this.logging == other.logging
                    && this.enabled == other.enabled
                    && this.cached == other.cached
                    && this.verbose == other.verbose;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two constant null slots sit in the hash input. They add the same amount to every hash,
        // so equal options still hash equally, and the hash agrees with equals because it covers
        // the same six fields.
        return Objects.hash(spec, null, null, enabled, strict, logging, cached, verbose);
    }
}
