/*
 * Ties app-wide performance monitoring to lifecycle events. ON_START sets
 * PerformanceMonitors.started and creates and starts an FPS monitor and a memory monitor if either
 * is missing. ON_STOP stops both and clears the shared references. The null checks make repeated
 * starts keep the running monitors rather than duplicating them, and after ON_STOP the next
 * ON_START builds fresh ones.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResumeStopObserver implements LifecycleEventObserver {

	@Override
	public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
		switch (event) {
			case ON_START: {
				PerformanceMonitors.started = true;
				if (PerformanceMonitors.fpsMonitor == null) {
					final FpsMonitor fpsMonitor = new FpsMonitor(0, 1, null);
					final DefinitionDispatcher definitionDispatcher = new DefinitionDispatcher(5);
					final ActionHandler actionHandler = new ActionHandler(5);
					// The running flag prevents wiring a monitor twice; the dispatcher and handler
					// are set before the frame callback and coroutine job start, so both see them
					// already in place.
					if (!fpsMonitor.running) {
						fpsMonitor.dispatcher = definitionDispatcher;
						fpsMonitor.onFpsUpdate = actionHandler;
						fpsMonitor.running = true;
						fpsMonitor.choreographer.postFrameCallback(new FpsFrameCallback(fpsMonitor));
						fpsMonitor.job = BuildersKt.launch(fpsMonitor.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FpsMonitorTask(fpsMonitor));
					}
					PerformanceMonitors.fpsMonitor = fpsMonitor;
				}
				if (PerformanceMonitors.memoryMonitor == null) {
					final MemoryMonitor memoryMonitor = new MemoryMonitor();
					final ActionHandler p2 = new ActionHandler(6);
					final ActionHandler actionHandler2 = new ActionHandler(7);
					// Same guarded order as the FPS monitor: both handlers are assigned before the
					// monitoring loop is launched.
					if (!memoryMonitor.running) {
						memoryMonitor.onHighUsage = p2;
						memoryMonitor.onSample = actionHandler2;
						memoryMonitor.running = true;
						memoryMonitor.job = BuildersKt.launch(memoryMonitor.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoryMonitorLoop(memoryMonitor));
					}
					PerformanceMonitors.memoryMonitor = memoryMonitor;
				}
				break;
			}
			case ON_STOP: {
				PerformanceMonitors.started = false;
				final FpsMonitor fpsMonitor = PerformanceMonitors.fpsMonitor;
				if (fpsMonitor != null) {
					fpsMonitor.stop();
				}
				// The references are cleared even when they were already null, so the next
				// ON_START always recreates the monitors.
				PerformanceMonitors.fpsMonitor = null;
				final MemoryMonitor memoryMonitor3 = PerformanceMonitors.memoryMonitor;
				if (memoryMonitor3 != null) {
					memoryMonitor3.stop();
				}
				PerformanceMonitors.memoryMonitor = null;
				return;
			}
			default:
				break;
		}
	}
}
