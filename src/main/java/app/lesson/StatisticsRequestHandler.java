/*
 * Turns the outcome of the statistics request into a value on StatusViewModel.statusLiveData. Kind
 * 0 handles an HttpResult, and any other kind handles an ApiException.
 */
package app.lesson;

import app.core.Success;
import app.core.Failure;
import unnamed.ApiException;
import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.utils.net.HttpResult;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StatisticsRequestHandler implements Function1 {
    public final int $r8$classId;
    public final StatusViewModel this$0;

    public StatisticsRequestHandler(StatusViewModel statusViewModel, int i10) {
        this.$r8$classId = i10;
        this.this$0 = statusViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        StatusViewModel statusViewModel = this.this$0;
        switch (i10) {
            case 0:
                androidx.lifecycle.MutableLiveData liveData = statusViewModel.statusLiveData;
                HttpResult httpResult = (HttpResult) obj;
                Intrinsics.checkNotNullParameter(httpResult, "it");
                StatisticsResponse statisticsResponse = (StatisticsResponse) httpResult.getData();
                // When data is present, a Success holding the response is posted; setValue has to
                // run on the main thread.
                if (statisticsResponse != null) {
                    Success success = new Success();
                    success.data = statisticsResponse;
                    liveData.setValue(success);
                } else {
                    // A response with null data is reported the same way as an error.
                    liveData.setValue(new Failure(null));
                }
                return unit;
            default:
                ApiException apiException = (ApiException) obj;
                Intrinsics.checkNotNullParameter(apiException, "it");
                // The exception is printed, then a Failure with a null argument is posted,
                // matching the empty-data case.
                apiException.printStackTrace();
                statusViewModel.statusLiveData.setValue(new Failure(null));
                return unit;
        }
    }
}
