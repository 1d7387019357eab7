/*
 * Mutable holder. The int constructor sets priority and the DEFAULT policy; the empty constructor
 * leaves policy null.
 */
package unnamed;

public final class DefaultState {
    public boolean enabled;
    public StatePolicy policy;
    public int priority;

    public DefaultState(int i) {
        this.policy = StatePolicy.DEFAULT;
        this.priority = i;
    }

    public DefaultState() {
    }
}
