/*
 * Missing from the first commit; written from its callers (PoemHomeFragment, the line list, and
 * the recitation home's pad line list through MemorizationHomeFragment/PoemPageAction) and from
 * SuspendLoaderLambda kind 2, which reads its request values: pageNumber is sent as grade_code
 * (the user's grade), poemId as src_id (0: the grade's lines) and count as limit. The server
 * answers the first count lines and whether more follow, so a further page asks for a larger
 * limit; the whole list answered replaces the shown one. request/loadLines run the request in
 * the view model's scope: the reply's PoeticLineListResponse goes to onResult (an empty one once
 * the server reported no more lines), then onFinally runs.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cyraren.archaism.data.PoeticLineListResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PoemLineState extends ViewModel {
    public static final int PAGE_SIZE = 20;

    public final MutableStateFlow<Number> pageNumber = StateFlowKt.MutableStateFlow(0);
    public long poemId;
    public int count = PAGE_SIZE;
    /** has_more of the last reply. */
    public boolean hasMore = true;
    /** srcId of the first line of the last list answered (SwitchedFunction 8 sets it). */
    public long lastSrcId;

    public PoemLineState(SavedStateHandle handle) {
        super();
    }

    public final void request(boolean loadMore, Function1 onResult, Function0 onFinally) {
        if (loadMore && !this.hasMore) {
            onResult.invoke(new PoeticLineListResponse());
            onFinally.invoke();
            return;
        }
        this.pageNumber.setValue(UserSession.getUserRank());
        this.count = loadMore ? this.count + PAGE_SIZE : PAGE_SIZE;
        RequestCallbacks callbacks = new RequestCallbacks();
        callbacks.onLoad = new SuspendLoaderLambda(this, null, 2);
        callbacks.onError = (Function1) result -> {
            PoeticLineListResponse data = (PoeticLineListResponse) ((HttpResult) result).getData();
            if (data != null) {
                this.hasMore = data.getHasMore();
                onResult.invoke(data);
            }
            return Unit.INSTANCE;
        };
        callbacks.onEmpty = (Function1) error -> {
            MessageToaster.show(com.cyraren.archaism.R.string.error_network);
            return Unit.INSTANCE;
        };
        callbacks.retryPolicy = onFinally;
        CoreUtils.launch(callbacks, null, ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), 2);
    }

    /** The same request under the name the recitation home uses. */
    public final void loadLines(boolean loadMore, Function1 onResult, Function0 onFinally) {
        request(loadMore, onResult, onFinally);
    }
}
