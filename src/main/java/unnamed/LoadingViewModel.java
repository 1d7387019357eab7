/*
 * Starts a background request in this view model's scope. The request uses a coroutine for the
 * load and two DownloadResultCallback instances for the error and empty outcomes, both holding
 * this view model and told apart by 0 and 1.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class LoadingViewModel extends ViewModel {
    /**
     * Holds the state that the result callbacks can update.
     */
    public final MutableLiveData<ResponseWrapper> mutableState = new MutableLiveData<>();

    public final void fetchData() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 9);
        callbacks.onError = new DownloadResultCallback(this, 0);
        callbacks.onEmpty = new DownloadResultCallback(this, 1);
        // Launches the request on the default dispatcher in viewModelScope, so it is tied to this
        // view model's lifetime.
        CoreUtils.launchRequest(callbacks, null, scope, Dispatchers.getMain(), 2);
    }
}
