/*
 * Pairs a task target with a delay in milliseconds. The convenience constructors build either a
 * host target from a playlist url and authorization, or a download target from a plain url.
 */
package unnamed;

public class DelayedTask implements ScheduledEntry {
    public final long delayMs;
    public final TaskTarget task;

    public DelayedTask(String playlistUrl, String authorization, long delayMs) {
        this(new HostImpl(13, playlistUrl, authorization), delayMs);
    }

    public DelayedTask(String url, long delayMs) {
        // The download target is always built with its flag set to false.
        this(new DownloadTarget(url, false), delayMs);
    }

    public DelayedTask(TaskTarget taskTarget, long j) {
        this.delayMs = j;
        this.task = taskTarget;
    }
}
