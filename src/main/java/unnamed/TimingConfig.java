/*
 * Holds fixed delay bounds of 20 and 500 milliseconds, both passed through LongArrays.fromMillis,
 * and a decay factor of 0.999.
 */
package unnamed;

public final class TimingConfig {
    public final float decay;
    public final long maxDelayMs;
    public final long minDelayMs;

    public TimingConfig() {
        this.minDelayMs = LongArrays.fromMillis(20L);
        this.maxDelayMs = LongArrays.fromMillis(500L);
        this.decay = 0.999f;
    }
}
