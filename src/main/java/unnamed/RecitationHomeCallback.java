/*
 * Missing from the first commit; written from its callers (RecitationHomeViewModel.loadHome and
 * the reset action of PoemPageAction), the request callbacks of the recitation home, by kind:
 * 0 takes the poem/recitation_home reply: its data is cached per grade (the key loadHome reads)
 * and published; a reply without data publishes an error. 1 takes a failed request and publishes
 * an error. 2 takes the reply of poem/reset_progress and loads the home again.
 */
package unnamed;

import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecitationHomeCallback implements Function1 {
    public final RecitationHomeViewModel viewModel;
    public final int kind;

    public RecitationHomeCallback(RecitationHomeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                PoemHomeResponse data = value instanceof HttpResult ? (PoemHomeResponse) ((HttpResult) value).getData() : null;
                if (data != null) {
                    LocalCache.put("KEY_RECITATION_HOME_RESPONSE_" + UserSession.getUserRank(), data);
                    this.viewModel.updateResponse(data);
                } else {
                    this.viewModel.stateFlow.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                }
                return Unit.INSTANCE;
            }
            case 1:
                this.viewModel.stateFlow.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, value instanceof ApiException ? (ApiException) value : null, value instanceof ApiException ? 2 : 3));
                return Unit.INSTANCE;
            default:
                this.viewModel.loadHome();
                return Unit.INSTANCE;
        }
    }
}
