/*
 * Value pair of non-negative start and end times that compares equal when both fields match; ZERO
 * holds 0 and 0, and LATEST_START holds Long.MAX_VALUE and 0.
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange LATEST_START;
    public static final TimeRange ZERO;
    public final long startUs;
    public final long endUs;

    static {
        TimeRange timeRange = new TimeRange(0L, 0L);
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        TimeRange timeRange3 = new TimeRange(Long.MAX_VALUE, 0L);
        new TimeRange(0L, Long.MAX_VALUE);
        LATEST_START = timeRange3;
        ZERO = timeRange;
    }

    public TimeRange(long j, long j2) {
        // A negative argument fails checkArgument, so no instance holds a negative time.
        Guards.checkArgument(j >= 0);
        Guards.checkArgument(j2 >= 0);
        this.startUs = j;
        this.endUs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimeRange.class != obj.getClass()) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
    }

    @Override
    public final int hashCode() {
        // Casting to int keeps only the low 32 bits. LATEST_START therefore hashes as (int)
        // Long.MAX_VALUE = -1, times 31 = -31, plus 0 = -31.
        return (((int) this.startUs) * 31) + ((int) this.endUs);
    }
}
