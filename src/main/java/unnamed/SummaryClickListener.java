/*
 * The two buttons of the exam summary (unnamed.ExamSummaryView), chosen by kind: 0 keep_on goes on
 * to the next part of the exam (the host's showNextQuestion), 1 close leaves the exam (the host's
 * exitExercise). The host is the panel's fragment (ExamPracticeFragment, a ToolbarController).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryClickListener implements Function1 {
    public final ExamSummaryView view;
    public final int kind;

    public SummaryClickListener(ExamSummaryView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clicked) {
        ToolbarController host = (ToolbarController) this.view.getFragment();
        if (this.kind == 0) {
            host.showNextQuestion();
        } else {
            host.exitExercise();
        }
        return Unit.INSTANCE;
    }
}
