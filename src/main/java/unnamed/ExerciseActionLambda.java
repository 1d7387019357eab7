/*
 * Runs one of two actions for an exercise summary view, chosen by caseId. Case 0 shows the review
 * summary, first requesting it when the view model has none cached. Any other value finishes the
 * host activity.
 */
package unnamed;

import com.cyraren.archaism.data.ReviewSummaryResponse;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ExerciseActionLambda implements Function0 {
    public final int caseId;
    public final ExerciseSummaryView view;

    public ExerciseActionLambda(ExerciseSummaryView exerciseSummaryView, int i) {
        this.caseId = i;
        this.view = exerciseSummaryView;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        ExerciseSummaryView exerciseSummaryView = this.view;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ExerciseViewModel viewModelExercise = exerciseSummaryView.getViewModelExercise();
                ReviewSummaryHandler summaryAction = new ReviewSummaryHandler(exerciseSummaryView, 1);
                ConstantProvider constantProvider = new ConstantProvider(1);
                ReviewSummaryResponse summary = viewModelExercise.reviewSummary;
                // A cached summary is passed straight to the summary action, so no request is
                // made.
                if (summary != null) {
                    summaryAction.invoke(summary);
                    return unit;
                }
                // With no cached summary, a request is launched in the view model's scope. The
                // same summaryAction and constantProvider go to the handler set on onError, and
                // the provider also goes to the onEmpty handler.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModelExercise);
                RequestCallbacks callbacks2 = new RequestCallbacks();
                callbacks2.onLoad = new ReviewSubmitTask(viewModelExercise, null, 0);
                callbacks2.onError = new ReviewResultHandler(viewModelExercise, summaryAction, constantProvider, 0);
                callbacks2.onEmpty = new ErrorHandler(constantProvider, 11);
                CoreUtils.launchRequest(callbacks2, null, scope, Dispatchers.getMain(), 2);
                return unit;
            default:
                // The fragment must be set, since getFragment throws when it is not.
                exerciseSummaryView.getFragment().requireActivity().finish();
                return unit;
        }
    }
}
