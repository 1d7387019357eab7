/*
 * Callback for a StatisticsViewModel request, where kind chooses the path. Kind 0 treats the
 * argument as an HttpResult and posts Success with its data, or posts an error when the data is
 * null. Any other kind treats it as an ApiException, prints its stack trace and posts an error.
 */
package unnamed;

import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Handles statistics request results */
public final class StatisticsResultHandler implements Function1 {
    /**
     * 0 handles a result; every other value handles a failure.
     */
    public final int kind;
    public final HomeViewModel owner;

    public StatisticsResultHandler(HomeViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        HomeViewModel viewModel = this.owner;
        switch (i) {
            case 0: {
                HttpResult result = (HttpResult) obj;
                result.getClass();
                StatisticsResponse response = (StatisticsResponse) result.getData();
                EventChannel channel = viewModel.state;
                if (response != null) {
                    ResponseWrapper.Companion.getClass();
                    channel.post(new ResponseWrapper.Success(response));
                } else {
                    // Null data is reported the same way as a failed request, so observers see one
                    // error state.
                    channel.post(((ResponseWrapper.Companion) null).error$default(ResponseWrapper.Companion, null, 3));
                }
                return unit;
            }
            default: {
                Throwable error = (ApiException) obj;
                error.getClass();
                error.printStackTrace();
                viewModel.state.post(((ResponseWrapper.Companion) null).error$default(ResponseWrapper.Companion, null, 3));
                return unit;
            }
        }
    }
}
