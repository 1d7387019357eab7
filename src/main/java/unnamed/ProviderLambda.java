/*
 * Missing from the first commit; written from its callers. Zero-argument providers chosen by kind:
 * the host activities build their fragment through LazyKt.lazy(new ProviderLambda(kind)). Only
 * the kinds of the review part are written here (7 ErrorNotebookActivity, 13 ExercisesActivity);
 * the other kinds in use (1, 10, 24, ...) belong to their callers' parts and are added by them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                // CourseActivity's fragment, the full classical-text lesson.
                return new LessonFragment();
            case 7:
                return new ErrorNotebookFragment();
            case 13:
                return new ReviewExerciseFragment();
            case 22:
                // The course page's list (LessonBindingHandler2 2): its spacer rows (TextEntry).
            case 14:
                // The poem study list (AppreciationBinder 4): the adapter that draws its spacer rows
                // (TextEntry), as cases 19 and 25 do.
            case 19:
                // The review explanation list (ReviewClickHandler 9): the adapter that draws its
                // trailing spacer row (TextEntry), as case 25 does for the poem list.
                return new ViewComponent();
            case 25:
                // MemorizationHomeFragment poem list (PoemPageAction 10): the adapter that draws its
                // trailing spacer row (TextEntry), as ProviderFactory2 24 does for the same row.
                return new ViewComponent();
            case 24:
                // The login gate's cancel callback (p-login's kind): nothing to do.
                return kotlin.Unit.INSTANCE;
            case 8:
                return new ExamPracticeFragment();
            case 18:
                // The exam tab's grid rows (StudyPlanLambda 2): the Exam row binder.
                return new ExamRowBinder();
            case 10:
                return new HomeFragment2();
            case 12:
                // The report of the finished review round made once its summary is shown
                // (ReviewSummaryHandler 1): both its failure and its done callback do nothing.
                return kotlin.Unit.INSTANCE;
            case 11:
                // ExamSummaryView.bindResponse's callback after the exam record sync: the summary
                // already shows the server's figures, nothing more to do.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProviderLambda kind " + this.kind + " not written yet");
        }
    }
}
