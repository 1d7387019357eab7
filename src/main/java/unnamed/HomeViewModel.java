/*
 * Missing from the first commit; written from its caller (the mine tab, HomeFragment): refresh()
 * loads duration/statistics (NetworkCallCoroutine index 6) in the view model's scope and posts the
 * outcome on stateFlow: Success(StatisticsResponse), or an error when the reply has no data or the
 * request fails.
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
    public final MutableLiveData<Object> stateFlow = new MutableLiveData<>();

    public HomeViewModel(SavedStateHandle stateHandle) {
        super();
    }

    public final void refresh() {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 6);
        callbacks.onError = (Function1) result -> {
            StatisticsResponse data = (StatisticsResponse) ((HttpResult) result).getData();
            stateFlow.setValue(data != null ? new ResponseWrapper.Success(data) : ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
            return Unit.INSTANCE;
        };
        callbacks.onEmpty = (Function1) error -> {
            stateFlow.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
            return Unit.INSTANCE;
        };
        CoreUtils.launch(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }
}
