/*
 * A load retry policy: a minimum retry count that falls back to defaults by error code, and a
 * growing retry delay that is skipped for errors found anywhere in the cause chain.
 */
package unnamed;

import java.io.FileNotFoundException;

public class ErrorRetryPolicy implements RetryPolicy{
    public final int minLoadableRetryCount;

    public ErrorRetryPolicy() {
        this(-1);
    }

    public ErrorRetryPolicy(int defaultMinLoadableRetryCount) {
        this.minLoadableRetryCount = defaultMinLoadableRetryCount;
    }

    /**
     * -1 means use the defaults: 6 for error code 7 and 3 for every other code. Any configured
     * value is returned as is.
     */
    public final int minimumRetryCount(int errorCode) {
        int minRetryCount = minLoadableRetryCount;
        if (minRetryCount == -1) {
            if (errorCode == 7) {
                minRetryCount = 6;
            } else {
                minRetryCount = 3;
            }
        }
        return minRetryCount;
    }

    public final long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        Throwable cause = loadErrorInfo.exception;
        // The whole cause chain is checked, so a listed exception wrapped inside another still
        // matches. A DataSourceException matches only when its reason is 2008.
        for (;cause !=null;cause = cause.getCause()) {
            if (cause instanceof MalformedDataException
                    || cause instanceof FileNotFoundException
                    || cause instanceof ParseFailure
                    || cause instanceof DataLoader.NetworkFailure
                    || cause instanceof DataSourceException &&
                    ((DataSourceException) cause).reason == 2008) {
                // A matching error yields the sentinel -9223372036854775807L in place of a delay.
                return -9223372036854775807L;
            }
        }
        // Linear backoff capped at 5 seconds: error count 1 gives 0, 3 gives 2000 and 10 gives
        // 5000.
        return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }

}
