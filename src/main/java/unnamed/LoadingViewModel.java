/*
 * Starts a background request in this view model's scope. The request uses a coroutine for the
 * load and two DownloadResultCallback instances for the error and empty outcomes, both holding
 * this view model and told apart by 0 and 1.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class LoadingViewModel extends CloseableHolder {
    /**
     * Holds the state that the result callbacks can update.
     */
    public final ObservableState mutableState = new ObservableState();

    public final void fetchData() {
        CoroutineScope2 scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 9);
        callbacks.onError = new DownloadResultCallback(this, 0);
        callbacks.onEmpty = new DownloadResultCallback(this, 1);
        CoroutineContextKey dispatcher = CoroutineDispatchers.DEFAULT;
        // Launches the request on the default dispatcher in viewModelScope, so it is tied to this
        // view model's lifetime.
        CoreUtils.launchRequest(callbacks, null, scope, DefaultDispatcher.INSTANCE, 2);
    }
}
