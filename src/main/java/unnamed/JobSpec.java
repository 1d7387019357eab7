/*
 * Mutable job record: the no-argument and UUID constructors set the default state, enabled = true
 * and the default policy, while the int constructor leaves every field at its zero value.
 */
package unnamed;

import java.util.UUID;

public final class JobSpec {
    public byte[] inputData;
    public m93 state;
    public boolean enabled;
    public ws1 policy;
    public UUID id;

    public JobSpec() {
        this.state = m93.g;
        enabled = true;
        ListWrapper wrapper = ws1.b;
        policy = h93.e;
    }

    public JobSpec(UUID id) {
        this();
        this.id = id;
    }

    public JobSpec(int ignored) {}
}
