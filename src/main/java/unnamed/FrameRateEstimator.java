/*
 * Keeps frame timestamp statistics in two TimeWindow objects. Each window adds up the gaps between
 * timestamps and tracks recent gaps that stray from a reference gap. A window reports itself
 * stable once more than 15 samples arrived with no outlier among the last 15 gaps.
 */
package unnamed;

import java.util.Arrays;

public final class FrameRateEstimator {

    /**
     * 1,000,000 ns: a gap may differ from the reference by at most 1 ms to count as valid.
     */
    private static final long MAX_ALLOWED_DELTA_NS = 1000000L;
    private static final int OUTLIER_WINDOW_SIZE = 15;

    public long lastFrameTimeNs = -9223372036854775807L;
    public int windowIndex;
    public boolean initialized;

    public TimeWindow recent = new TimeWindow();
    public TimeWindow previous = new TimeWindow();

    public static final class TimeWindow {
        public long firstTimeNs;
        public long lastTimeNs;
        public long referenceDeltaNs;
        public long count;
        public long validCount;
        public long sumDeltaNs;
        public final boolean[] outlierFlags = new boolean[OUTLIER_WINDOW_SIZE];
        public int outlierCount;

        public final boolean isStable() {
            return count > OUTLIER_WINDOW_SIZE && outlierCount == 0;
        }

        public final void addSample(long timeNs) {
            if (count == 0) {
                firstTimeNs = timeNs;
            } else if (count == 1) {
                // The first gap becomes the reference; samples at 0 and 16,666,667 ns give a
                // reference of 16,666,667 ns.
                referenceDeltaNs = timeNs - firstTimeNs;
                sumDeltaNs = referenceDeltaNs;
                validCount = 1;
            } else {
                long deltaNs = timeNs - lastTimeNs;
                // Outlier flags form a ring of 15 slots, and a valid gap clears its slot. With the
                // reference above, a 16,900,000 ns gap is valid, being 233,333 off, while a
                // 33,333,334 ns gap flags its slot.
                int idx = (int) (count % OUTLIER_WINDOW_SIZE);
                if (Math.abs(deltaNs - referenceDeltaNs) <= MAX_ALLOWED_DELTA_NS) {
                    validCount++;
                    sumDeltaNs += deltaNs;
                    if (outlierFlags[idx]) {
                        outlierFlags[idx] = false;
                        outlierCount--;
                    }
                } else if (!outlierFlags[idx]) {
                    outlierFlags[idx] = true;
                    outlierCount++;
                }
            }
            count++;
            lastTimeNs = timeNs;
        }

        public final void reset() {
            count = 0;
            validCount = 0;
            sumDeltaNs = 0;
            outlierCount = 0;
            Arrays.fill(outlierFlags, false);
        }
    }
}
