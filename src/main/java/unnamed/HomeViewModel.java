/*
 * Missing from the first commit; written from its caller (the mine tab, HomeFragment): refresh()
 * loads duration/statistics (NetworkCallCoroutine index 6) in the view model's scope and posts the
 * outcome on stateFlow: Success(StatisticsResponse), or an error when the reply has no data or the
 * request fails (StatisticsResultHandler 0 and 1, written for this view model under the name
 * StatisticsViewModel).
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class HomeViewModel extends ViewModel {
    public final EventChannel<Object> stateFlow = new EventChannel<>();
    /** The name StatisticsResultHandler (the statistics request's handlers) posts on. */
    public final EventChannel<Object> state = stateFlow;

    public HomeViewModel(SavedStateHandle stateHandle) {
        super();
    }

    public final void refresh() {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 6);
        callbacks.onError = new StatisticsResultHandler(this, 0);
        callbacks.onEmpty = new StatisticsResultHandler(this, 1);
        CoreUtils.launch(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }
}
