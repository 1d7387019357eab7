/*
 * Frame callback of an FpsMonitor: hands each frame's vsync time to the monitor and posts itself
 * for the next frame while the monitor is running.
 */
package unnamed;

import android.view.Choreographer;

public final class FpsFrameCallback implements Choreographer.FrameCallback {
    public final FpsMonitor monitor;

    public FpsFrameCallback(FpsMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (!monitor.running) {
            return;
        }
        monitor.onFrame(frameTimeNanos);
        monitor.choreographer.postFrameCallback(this);
    }
}
