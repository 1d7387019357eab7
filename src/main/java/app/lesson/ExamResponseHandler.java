/*
 * Publishes the outcome of an exam request on the view model's resultLiveData, as Success carrying
 * the response or as Failure(null).
 */
package app.lesson;

import com.cyraren.archaism.data.ExamResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import unnamed.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.Failure;
import app.core.Success;

public final class ExamResponseHandler implements Function1<Object, Unit> {
    // 0 handles a response, any other value a failure.
    public final int kind;
    public final ExamViewModel2 viewModel;

    public ExamResponseHandler(ExamViewModel2 examViewModel, int kind) {
        this.kind = kind;
        this.viewModel = examViewModel;
    }

    /**
     * Both branches call setValue, which LiveData requires to run on the main thread.
     */
    public final Unit invoke(Object obj) {
        switch (kind) {
            case 0: {
                ExamViewModel2 examViewModel2 = viewModel;
                androidx.lifecycle.MutableLiveData resultLiveData = examViewModel2.resultLiveData;
                HttpResult result = (HttpResult) obj;
                ExamResponse examResponse = (ExamResponse) result.getData();
                // Null data is treated like an error: observers get Failure(null), and questions
                // and currentExam keep their old values.
                if (examResponse != null) {

                    // The fields are stored before Success is posted, so observers that react to
                    // it already see the new questions and next exam.
                    examViewModel2.questions = examResponse.getMajorQuestions();
                    examViewModel2.currentExam = examResponse.getNextExam();

                    Success success = new Success();
                    success.data = examResponse;
                    resultLiveData.setValue(success);

                } else {
                    resultLiveData.setValue(new Failure(null));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The cast throws ClassCastException if a different Throwable is passed. The stack
                // trace is printed, and no error detail reaches observers.
                Throwable error = (ApiException) obj;
                error.printStackTrace();
                viewModel.resultLiveData.setValue(new Failure(null));
                return Unit.INSTANCE;
            }
        }
    }
}
