/*
 * Callbacks of a course summary view, by kind: 0 receives the lesson summary and binds it; 1 is
 * the next-lesson row, which tells the lesson that its steps are through; 2 is the close button,
 * which closes the lesson screen.
 */
package unnamed;

import com.cyraren.archaism.data.LessonSummaryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryClickHandler implements Function1 {
    public final CourseSummaryView view;
    public final int kind;

    public SummaryClickHandler(CourseSummaryView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        CourseSummaryView view = this.view;
        switch (this.kind) {
            case 0:
                CourseSummaryView.bindSummary(view, (LessonSummaryResponse) arg);
                return Unit.INSTANCE;
            case 1: {
                app.course.StepChangeListener listener = view.getStepChangeListener();
                if (listener != null) {
                    listener.onStepsFinished();
                }
                return Unit.INSTANCE;
            }
            default:
                view.getFragment().requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
