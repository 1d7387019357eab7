/*
 * Missing from the first commit; written from its caller (ClassicalTextFragment, the classical-text
 * lesson map). On creation it loads the lesson map (lessons/list, NetworkCallCoroutine index 7)
 * and hands a reply with data to Analytics.lessonsFlow, which the fragment collects; and it loads
 * the exercise statistics (duration/statistics, index 8) onto stateFlow: Success(StatisticsResponse)
 * or an error, as the mine tab's HomeViewModel does. active is cleared while the screen is paused.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.data.LessonsResponse;
import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class ClassicalTextViewModel extends ViewModel {
    public final MutableLiveData<Object> stateFlow = new MutableLiveData<>();
    public boolean active = true;
    /** Companion constant read by LambdaContinuation label 3 (the "vip_pay_success" event). */
    public static final int STATE_DEFAULT = 0;
    /** Set by LambdaContinuation label 3 on the "vip_pay_success" event (it passes false). */
    public boolean vipPaid;

    public final void setVipPaid(boolean vipPaid) {
        this.vipPaid = vipPaid;
    }

    public ClassicalTextViewModel() {
        super();
        loadLessons();
        loadStatistics();
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void loadLessons() {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 7);
        callbacks.onError = (Function1) result -> {
            LessonsResponse data = (LessonsResponse) ((HttpResult) result).getData();
            if (data != null) {
                Analytics.lessonsFlow.setValue(data);
            }
            return Unit.INSTANCE;
        };
        callbacks.onEmpty = (Function1) error -> {
            ((Throwable) error).printStackTrace();
            return Unit.INSTANCE;
        };
        CoreUtils.launch(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    public final void loadStatistics() {
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new NetworkCallCoroutine(1, null, 8);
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
