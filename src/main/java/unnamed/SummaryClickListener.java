/*
 * The two buttons of the exam summary (unnamed.ExamSummaryView), chosen by kind: 0 keep_on (继续)
 * leads to the next paper, the exam detail's next_exam (the older summary shows it only when there
 * is one): it is started as the paper list starts one (SwitchLambda 7) and this exam closes; 1
 * close leaves the exam (the host's exitExercise). The host is the panel's fragment
 * (ExamPracticeFragment, a ToolbarController).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.ExamActivity;
import com.cyraren.archaism.data.Exam;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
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
            Exam next = this.view.getViewModelExam().nextExam;
            AnalyticsTracker.trackEventWithParams("exam_start", MapsKt.mapOf(new Pair("exam_id", String.valueOf(next.getId())),
                    new Pair("exam_type", AnalyticsTracker.getExamType(next))));
            ArchaismApplication.Companion.getApplication().exam = next;
            Context context = this.view.getContext();
            context.startActivity(new Intent(context, ExamActivity.class));
            host.goBack();
        } else {
            host.exitExercise();
        }
        return Unit.INSTANCE;
    }
}
