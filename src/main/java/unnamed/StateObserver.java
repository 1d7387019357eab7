/*
 * Missing from the first commit; written from its caller MainActivity
 * (StateObserver.observe(this, viewModel.uiState, new ProviderLambda(24))) and the way the other
 * screens show a ResponseWrapper (LoginResultCollector): while a request is Loading the host's
 * loading dialog shows (its message, not cancelable); a Success closes it; an Error closes it and
 * runs onError (AuthInterceptor has already shown the server's message).
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

public final class StateObserver {
    private StateObserver() {
    }

    public static void observe(LifecycleOwner owner, LiveData<? extends ResponseWrapper> state, Function0 onError) {
        state.observe(owner, value -> {
            BaseLoadingActivity host = owner instanceof BaseLoadingActivity ? (BaseLoadingActivity) owner : null;
            if (value instanceof ResponseWrapper.Loading) {
                if (host != null) {
                    host.showLoading(((ResponseWrapper.Loading) value).message, false);
                }
            } else if (value instanceof ResponseWrapper.Success) {
                if (host != null) {
                    host.dismissLoading();
                }
            } else if (value instanceof ResponseWrapper.Error) {
                if (host != null) {
                    host.dismissLoading();
                }
                onError.invoke();
            }
        });
    }
}
