/*
 * Wraps a single boolean; the two-argument constructor ignores its Configuration and keeps only
 * the flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigFlag {
    public final boolean enabled;

    public ConfigFlag(boolean z, Configuration configuration) {
        this(z);
    }

    public ConfigFlag(boolean z) {
        this.enabled = z;
    }
}
