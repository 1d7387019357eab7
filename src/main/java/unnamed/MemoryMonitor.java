/*
 * State of the memory sampling that MemoryMonitorLoop runs in scope while running: the Runtime it
 * reads, the sample counter, the peak heap use and the peak heap plus native use, and the optional
 * callbacks for each snapshot and for high heap use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class MemoryMonitor {
    public final Runtime runtime = Runtime.getRuntime();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public boolean running;
    public Job job;
    public Function1<Object, Object> onHighUsage;
    public Function1<Object, Object> onSample;
    public long count;
    public long peak;
    public long peakCombined;

    public final void stop() {
        running = false;
        Job current = job;
        if (current != null) {
            current.cancel(null);
        }
        job = null;
    }

    /**
     * One sample, in bytes: heap in use, heap allocated, heap limit, native heap, heap plus native,
     * and the sample's sequence number.
     */
    public static final class MemorySnapshot {
        public final long used;
        public final long total;
        public final long max;
        public final long nativeSize;
        public final long combined;
        public final long sequence;

        public MemorySnapshot(long used, long total, long max, long nativeSize, long combined, long sequence) {
            this.used = used;
            this.total = total;
            this.max = max;
            this.nativeSize = nativeSize;
            this.combined = combined;
            this.sequence = sequence;
        }
    }
}
