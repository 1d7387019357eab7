/*
 * Launches a RetryTask in this object's scope through NetworkUtil2.launchWith, handing it the
 * failureCount and backoffStep values read at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;

/**
 * 带重试的网络请求
 */
public final class RequestRetryController extends androidx.lifecycle.ViewModel {
    public int failureCount;
    public int backoffStep = 1;

    /**
     * 执行带重试逻辑的网络请求
     * @param isRetry 是否为重试请求
     * @param block 业务请求逻辑
     */
    public final void requestWithRetry(boolean isRetry, Function1 block, Function0 request) {
        if (!isRetry) {
            // 非重试调用：重置 backoffStep 并递增 failureCount
            backoffStep = 1;
            failureCount++;
        }
        // Both counters are copied before launch, so later calls that change the fields do not
        // alter a task already launched.
        int currentFailureCount = failureCount;
        int currentBackoff = backoffStep;
        NetworkUtil2.launchWith(ViewModelKt.getViewModelScope(this), new RetryTask(currentBackoff, currentFailureCount, this, isRetry, block, request));
    }
}
