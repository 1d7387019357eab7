/*
 * Launches one load in the scope returned for this view model. A network call and two
 * ImageListResponseCallback handlers, selected by 0 and 1, are wired into RequestCallbacks, which
 * then runs on the default dispatcher.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PoemViewModel extends ViewModel {
    public static final int DEFAULT_MODE;
    /** The intro image list state: a ResponseWrapper (Success with the list, or the failure). */
    public final MutableLiveData<ResponseWrapper> compositeJob = new MutableLiveData<>();

    static {
        DEFAULT_MODE = 0;
        new ConstructorMarker(null);
    }

    public static final class ConstructorMarker {
        public ConstructorMarker(Object constructorTag) {
        }
    }

    public final void startLoading() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new NetworkCallCoroutine(1, null, 10);
        requestCallbacks.onError = new ImageListResponseCallback(this, 0);
        requestCallbacks.onEmpty = new ImageListResponseCallback(this, 1);
        CoreUtils.launch(requestCallbacks, null, scope, Dispatchers.getMain(), 2);
    }
}
