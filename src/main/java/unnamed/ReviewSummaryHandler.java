/*
 * One Function1 type serves two callbacks, chosen by mode. Mode 0 takes a View and asks the
 * owner's exercise view model for a request. Any other mode binds a ReviewSummaryResponse into the
 * owner's binding and then issues a follow-up request. Both paths return Unit.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.data.ReviewSummaryResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReviewSummaryHandler implements Function1 {
    public final int mode;
    public final ExerciseSummaryView owner;

    @Override
    public Object invoke(Object view) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ExerciseSummaryView owner = this.owner;
        switch (mode) {
            case 0:
                View view2 = (View)view;
                // The view is only null-checked; the request that follows does not depend on which
                // view was clicked.
                view2.getClass();
                owner.getViewModelExercise().load(new ConstantProvider(2), new ExerciseActionLambda(owner, 1));
                return unit;
            default: {
                ReviewSummaryResponse response = (ReviewSummaryResponse)view;
                response.getClass();
                ExerciseSummaryBinding binding = owner.getBinding();

                binding.count.setText(String.valueOf(response.getTotalCount()));

                double accuracy = response.getAccuracy();
                // The same percentage string goes both to the plain accuracy TextView and to the
                // card's value, and the card shows "%" in a separate suffix view.
                String i = String.valueOf(Percentages.toPercent(accuracy));
                TextView accuracyText = binding.accuracy;
                // accuracy and accuracyCard may be absent from the binding, so each is checked for
                // null, while totalCount is written without a check.
                if (accuracyText != null) accuracyText.setText(i);
                MetricBinding last_accuracy_view = binding.accuracyMetric;
                if (last_accuracy_view != null) {
                    last_accuracy_view.title.setText("\u6b63\u786e\u7387");
                    ((TextView) last_accuracy_view.value).setText(i);
                    ((TextView) last_accuracy_view.unit).setText("%");
                }

                List keywords = response.getKeywords();
                // The response's keyword list is bound into owner.keywordList before the follow-up
                // request is made.
                BindingFactory.bindItems(owner.keywordList, keywords);
                owner.getViewModelExercise().load(new ProviderLambda(12), new ProviderLambda(12));
                return unit;
            }
        }
    }
    public ReviewSummaryHandler(ExerciseSummaryView callback, int n) {
        this.mode = n;
        this.owner = callback;
    }
}
