/*
 * Mutable timestamp and active flag. UNSET is a shared inactive instance whose timestamp is
 * -9223372036854775807.
 */
package unnamed;

public final class TimeoutState {

    public boolean active;
    public long timestamp;
    public static final TimeoutState UNSET = new TimeoutState(-9223372036854775807L, false);

    public TimeoutState(long value, boolean bool) {
        this.timestamp = value;
        this.active = bool;
    }

    public TimeoutState() {
    }
}
