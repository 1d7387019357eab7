/*
 * Shared state of the app-wide performance monitoring that ResumeStopObserver drives: whether the
 * app is in the started state, and the running FPS and memory monitors (null while stopped).
 */
package unnamed;

public final class PerformanceMonitors {
    public static boolean started;
    public static FpsMonitor fpsMonitor;
    public static MemoryMonitor memoryMonitor;
}
