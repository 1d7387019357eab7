/*
 * Missing from the first commit; written from its callers: the exam view model's request handlers,
 * chosen by kind. 0: the detail reply (exams/{id}/detail) - its major questions become the
 * session's questions, its next exam the session's next, and Success goes on progressData, or an error when it has no data. 1: the
 * exam record sync failed - the submitting flag is cleared and the queued failure callbacks run,
 * then both queues are emptied (as ExamResultHandler does on the other outcome). 2: the detail
 * request failed - an error goes on progressData.
 */
package unnamed;

import com.cyraren.archaism.data.ExamResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExamRetryPolicy implements Function1 {
    public final ExamViewModel viewModel;
    public final int kind;

    public ExamRetryPolicy(ExamViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ExamViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                ExamResponse response = (ExamResponse) ((HttpResult) obj).getData();
                if (response != null) {
                    viewModel.questions = response.getMajorQuestions();
                    viewModel.nextExam = response.getNextExam();
                    viewModel.progressData.post(new ResponseWrapper.Success(response));
                } else {
                    viewModel.progressData.post(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Throwable) obj).printStackTrace();
                viewModel.isSubmitting = false;
                ArrayList failed = viewModel.pendingTasks;
                for (Function0 callback : (List<Function0>) CollectionsKt.toList(failed)) {
                    callback.invoke();
                }
                viewModel.pendingActions.clear();
                failed.clear();
                return Unit.INSTANCE;
            }
            default: {
                ((Throwable) obj).printStackTrace();
                viewModel.progressData.post(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
