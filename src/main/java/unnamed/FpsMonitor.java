/*
 * Counts the frames the Choreographer delivers while running (FpsFrameCallback does the counting
 * and reposts itself until stop). Each frame adds its interval to elapsedTotal, its delay from the
 * vsync time to the callback to renderTimeTotal, and its interval to the last frameTimes (at most
 * 120). A frame that drops at least jankThreshold frames (16 ms each) goes to dispatcher as
 * (dropped frames, frame time in ms). FpsMonitorTask reports the average fps to onFpsUpdate every
 * five seconds from scope.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

public final class FpsMonitor {
    public final int jankThreshold;
    public final Choreographer choreographer = Choreographer.getInstance();
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public boolean running;
    public Job job;
    public Function2<Object, Object, Object> dispatcher;
    public Function1<Object, Object> onFpsUpdate;
    public long lastFrameNanos;
    public long frameCount;
    public long elapsedTotal;
    public long renderTimeTotal;
    public long droppedFrames;
    public final List<Long> frameTimes = new ArrayList<>();

    public FpsMonitor(int jankThreshold) {
        this.jankThreshold = jankThreshold;
    }

    /**
     * Bit 1 of mask replaces jankThreshold with its default, 3.
     */
    public FpsMonitor(int jankThreshold, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 3 : jankThreshold);
    }

    public final void onFrame(long frameTimeNanos) {
        if (lastFrameNanos != 0L) {
            long frameTime = (frameTimeNanos - lastFrameNanos) / 1000000L;
            frameCount++;
            elapsedTotal += frameTime;
            renderTimeTotal += Math.max(0L, (System.nanoTime() - frameTimeNanos) / 1000000L);
            frameTimes.add(frameTime);
            if (frameTimes.size() > 120) {
                frameTimes.remove(0);
            }
            long dropped = frameTime / 16L - 1L;
            if (dropped > 0L) {
                droppedFrames += dropped;
                if (dropped >= jankThreshold && dispatcher != null) {
                    dispatcher.invoke(Integer.valueOf((int) dropped), Long.valueOf(frameTime));
                }
            }
        }
        lastFrameNanos = frameTimeNanos;
    }

    public final void stop() {
        running = false;
        lastFrameNanos = 0L;
        Job current = job;
        if (current != null) {
            current.cancel(null);
        }
        job = null;
    }

    /**
     * One five-second report of FpsMonitorTask.
     */
    public static final class Stats {
        public final long frameCount;
        public final long renderTime;
        public final double averageRenderTime;
        public final double fps;
        public final long droppedFrames;
        public final List<Long> frameTimes;

        public Stats(long frameCount, long renderTime, double averageRenderTime, double fps, long droppedFrames, List<Long> frameTimes) {
            this.frameCount = frameCount;
            this.renderTime = renderTime;
            this.averageRenderTime = averageRenderTime;
            this.fps = fps;
            this.droppedFrames = droppedFrames;
            this.frameTimes = frameTimes;
        }
    }
}
