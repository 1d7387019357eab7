/*
 * Missing from the first commit; written from its caller ActionHandler(13), which prints one
 * entry of LogBuffer.logs as "[time] level/tag: message".
 */
package unnamed;

public final class LogEntry {
    public final long timestamp;
    public final String level;
    public final String tag;
    public final String message;

    public LogEntry(long timestamp, String level, String tag, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
