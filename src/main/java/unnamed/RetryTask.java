/*
 * Missing from the first commit; written from its caller RequestRetryController.requestWithRetry
 * (which nothing calls yet): the block NetworkUtil2.launchWith runs on a fresh RequestCallbacks.
 * It lets block fill the callbacks (the request and its handlers), then chains onto the failure
 * callback: when the request fails and no newer request has started since (failureCount is still
 * the one read at launch), the controller's backoffStep doubles and request runs again after
 * backoffStep seconds on the main thread (its retry, normally requestWithRetry(true, ...)).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryTask implements Function1 {
    public final int backoffStep;
    public final int failureCount;
    public final RequestRetryController controller;
    public final boolean isRetry;
    public final Function1 block;
    public final Function0 request;

    public RetryTask(int backoffStep, int failureCount, RequestRetryController controller, boolean isRetry, Function1 block, Function0 request) {
        this.backoffStep = backoffStep;
        this.failureCount = failureCount;
        this.controller = controller;
        this.isRetry = isRetry;
        this.block = block;
        this.request = request;
    }

    @Override
    public Object invoke(Object arg) {
        RequestCallbacks callbacks = (RequestCallbacks) arg;
        block.invoke(callbacks);
        final Function1 onFailure = callbacks.onEmpty;
        callbacks.onEmpty = error -> {
            if (onFailure != null) {
                onFailure.invoke(error);
            }
            if (controller.failureCount == failureCount) {
                controller.backoffStep = backoffStep * 2;
                new Handler(Looper.getMainLooper()).postDelayed(() -> request.invoke(), backoffStep * 1000L);
            }
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
