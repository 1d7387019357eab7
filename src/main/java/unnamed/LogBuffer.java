/*
 * Missing from the first commit; written from its callers. The shared buffer of recent log entries
 * that CrashInfo joins into the "Pre-Crash Logs" section of a crash report (reading it under the
 * list's own lock), and the time format ActionHandler(13) uses to print one entry.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;

public final class LogBuffer {
    public static final LinkedList<LogEntry> logs = new LinkedList<>();
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());

    private LogBuffer() {
    }
}
