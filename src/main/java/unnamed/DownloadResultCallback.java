/*
 * Turns the outcome of a download-list request into a ResponseWrapper, which is pushed into the
 * owning LoadingViewModel's mutableState. kind picks the path: 0 handles an HttpResult, and any
 * other kind handles an ApiException. A result with null data and any exception both produce the
 * same failure value, so observers see one error state either way.
 */
package unnamed;

import com.cyraren.archaism.data.DownloadListResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DownloadResultCallback implements Function1 {
    public final int kind;
    public final LoadingViewModel owner;

    public DownloadResultCallback(LoadingViewModel owner, int n) {
        this.kind = n;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        LoadingViewModel owner = this.owner;
        switch (n) {
            case 0: {
                HttpResult httpResult = (HttpResult)object;
                // getClass fails with NullPointerException on a null result before any state is
                // touched.
                httpResult.getClass();
                DownloadListResponse downloadListResponse = (DownloadListResponse)httpResult.getData();
                MutableLiveData state = owner.mutableState;
                ResponseWrapper responseWrapper;
                // Null data becomes failure(ERROR_CODE, null, 3) rather than a Success wrapping
                // null.
                if (downloadListResponse == null) {
                    responseWrapper = ResponseWrapper.Companion.failure(ResponseWrapper.ERROR_CODE, null, 3);
                } else {
                    ResponseWrapper.ERROR_CODE.getClass();
                    responseWrapper = new ResponseWrapper.Success(downloadListResponse);
                }
                state.setValue(responseWrapper);
                return unit;
            }
            default: {
                Throwable apiException = (ApiException)object;
                apiException.getClass();
                // The stack trace is printed, and then the error is reported exactly like a
                // null-data result.
                apiException.printStackTrace();
                owner.mutableState.setValue(ResponseWrapper.Companion.failure(ResponseWrapper.ERROR_CODE, null, 3));
                return unit;
            }
        }
    }
}
