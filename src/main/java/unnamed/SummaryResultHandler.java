/*
 * Result callbacks of summary requests, by kind. Kind 4 (LessonCourseView, lessons/{id}/stats):
 * the lesson summary is kept on the lesson view model and handed to the waiting callback; a reply
 * without one runs the error callback instead.
 */
package unnamed;

import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.utils.net.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SummaryResultHandler implements Function1 {
    public final LessonViewModel viewModel;
    public final Function1 onSummary;
    public final Function0 onError;
    public final int kind;

    public SummaryResultHandler(LessonViewModel viewModel, Function1 onSummary, Function0 onError, int kind) {
        this.viewModel = viewModel;
        this.onSummary = onSummary;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        switch (this.kind) {
            case 4: {
                LessonSummaryResponse summary = (LessonSummaryResponse) ((HttpResult) result).getData();
                if (summary == null) {
                    this.onError.invoke();
                } else {
                    this.viewModel.summary = summary;
                    this.onSummary.invoke(summary);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SummaryResultHandler kind " + this.kind + " not written yet");
        }
    }
}
