/*
 * Launches one load in the scope returned for this view model. A network call and two
 * ImageListResponseCallback handlers, selected by 0 and 1, are wired into RequestCallbacks, which
 * then runs on the default dispatcher.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class PoemViewModel extends CloseableHolder {
    public static final int DEFAULT_MODE;
    public final StateHolder state = new StateHolder();

    static {
        DEFAULT_MODE = 0;
        new ConstructorMarker(null);
    }

    public static final class ConstructorMarker {
        public ConstructorMarker(ConstructorTag constructorTag) {
        }
    }

    public final void startLoading() {
        CoroutineScope2 scope = ViewModelKt.getViewModelScope(this);
        RequestCallbacks requestCallbacks = new RequestCallbacks();
        requestCallbacks.onLoad = new NetworkCallCoroutine(1, null, 10);
        requestCallbacks.onError = new ImageListResponseCallback(this, 0);
        requestCallbacks.onEmpty = new ImageListResponseCallback(this, 1);
        CoroutineContextKey dispatcher = CoroutineDispatchers.KEY;
        CoreUtils.launch(requestCallbacks, null, scope, DefaultDispatcher.DEFAULT, 2);
    }
}
