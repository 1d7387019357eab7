/*
 * Holds the first reported error and rethrows it once a 200 ms deadline has passed on a later
 * call. The deadline is armed only while ModelBase.pendingCount is at most 0.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 错误的延迟上报
 */
public final class DeferredErrorReporter {
    
    public Exception firstError;
    // -9223372036854775807L 表示未设置
    public long deadline = -9223372036854775807L;
    public long nextCheckTime = -9223372036854775807L;

    public final void reportError(Exception error) {
        long currentTime = SystemClock.elapsedRealtime();
        
        // 记录第一个错误
        if (firstError == null) {
            firstError = error;
        }
        
        // 尚未设置截止时间且计数不大于 0 时，设置上报截止时间
        if (deadline == -9223372036854775807L && ModelBase.pendingCount.get() <= 0) {
            deadline = currentTime + 200;
        }
        
        // 检查是否超过截止时间
        if (deadline != -9223372036854775807L && currentTime >= deadline) {
            if (firstError != error) {
                firstError.addSuppressed(error);
            }
            Exception errorToReport = firstError;
            firstError = null;
            deadline = -9223372036854775807L;
            nextCheckTime = -9223372036854775807L;
            throw DeferredErrorReporter.<RuntimeException>sneakyThrow(errorToReport);
        }
        
        // 设置下次检查时间
        nextCheckTime = currentTime + 50;
    }

    // 抛出受检异常而不在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
