/*
 * Builds and handles the exam-list request for ExamSelectViewModel, with $r8$classId choosing the
 * role. Kind 0 fills a Pipeline with the query, a kind-1 success handler and an error callback.
 * Kind 1 then reads the HttpResult, advances the view model's page counter and refills its three
 * filter lists. It finishes by reporting to the caller's success or failure callback.
 */
package app.lesson;

import com.cyraren.archaism.data.ExamsResponse;
import com.cyraren.archaism.utils.net.HttpResult;
import app.core2.Pipeline;
import app.privacy.QueryLambda;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ExamsRequestHandler implements Function1 {
    public final Function0 $onFailure;
    public final Function1 $onSuccess;
    public final boolean $refresh;
    public final ExamSelectViewModel this$0;
    public final int $r8$classId;

    public ExamsRequestHandler(ExamSelectViewModel examSelectViewModel, boolean z10, Function1 function1, Function0 function0, int i10) {
        this.$r8$classId = i10;
        this.this$0 = examSelectViewModel;
        this.$refresh = z10;
        this.$onSuccess = function1;
        this.$onFailure = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i10 = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i10) {
            case 0:
                Pipeline pipeline = (Pipeline) obj;
                Object obj2 = ExamSelectViewModel.REGIONS;
                Intrinsics.checkNotNullParameter(pipeline, "$this$requestDsl");
                ExamSelectViewModel examSelectViewModel = this.this$0;
                // The request itself is a QueryLambda bound to the same view model.
                pipeline.request = new QueryLambda(examSelectViewModel, null, 2);
                Function0 function0 = this.$onFailure;
                // The success handler reuses the refresh flag and both callbacks, so what the
                // caller passed here reaches the response handling.
                pipeline.onSuccess = new ExamsRequestHandler(examSelectViewModel, this.$refresh, this.$onSuccess, function0, 1);
                // Errors go straight to the failure callback, the same one used when a response
                // carries no data.
                pipeline.onError = new ResultCallbackHandler(function0, 4);
                return unit;
            default:
                HttpResult httpResult = (HttpResult) obj;
                Object obj3 = ExamSelectViewModel.REGIONS;
                Intrinsics.checkNotNullParameter(httpResult, "it");
                ExamsResponse examsResponse = (ExamsResponse) httpResult.getData();
                // A result with null data counts as a failure, and the page and lists stay
                // unchanged.
                if (examsResponse != null) {
                    ExamSelectViewModel examSelectViewModel2 = this.this$0;
                    int i11 = examSelectViewModel2.page;
                    ArrayList arrayList = examSelectViewModel2.levelItems;
                    ArrayList arrayList2 = examSelectViewModel2.cityItems;
                    ArrayList arrayList3 = examSelectViewModel2.regionItems;
                    // The page advances on every response with data, refresh or not, for example
                    // from 1 to 2, before any callback runs.
                    examSelectViewModel2.page = i11 + 1;
                    // The filter lists are replaced unless this is a refresh
                    if (!this.$refresh) {
                        // Each list is cleared before it is refilled, so entries from an earlier
                        // response do not pile up.
                        arrayList3.clear();
                        arrayList3.addAll(examsResponse.getYears());
                        arrayList2.clear();
                        arrayList2.addAll(examsResponse.getGrades());
                        arrayList.clear();
                        arrayList.addAll(examsResponse.getProvinces());
                    }
                    // The callback runs after the lists are updated, so it sees the new state.
                    this.$onSuccess.invoke(examsResponse);
                } else {
                    this.$onFailure.invoke();
                }
                return unit;
        }
    }
}
