/*
 * Jobs of a course summary view, by kind: 0 (posted once the words and sentences are shown) asks
 * the subclass for the lesson summary and binds it (SummaryClickHandler 0); 1 builds the mistakes
 * section (mistakeSection$delegate) over the summary's mistake list, filtered to this lesson; 2
 * gives that section the lesson id (the guide view model's under the guided lesson); 3 gives it the
 * host fragment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SummaryTask implements Runnable, Function0 {
    public final CourseSummaryView view;
    public final int kind;

    public SummaryTask(CourseSummaryView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        CourseSummaryView view = this.view;
        switch (this.kind) {
            case 0:
                view.setOnNextLessonClick(new SummaryClickHandler(view, 0));
                return Unit.INSTANCE;
            case 1: {
                CourseSummaryBinding binding = view.binding;
                // Filter type 1 passes the lesson id on; exam, questions and showAll keep their
                // defaults (mask 64 | 128 | 256).
                return MistakeListController.create(new SummaryTask(view, 3), binding.mistakePanel.rootView,
                        binding.mistakeList, binding.emptyMistakes, Integer.valueOf(1), new SummaryTask(view, 2),
                        null, null, false, 448, null);
            }
            case 2:
                // The guided lesson's summary has the guide view model, not the course one; the
                // recitation's (a poem view model) has no lesson.
                if (view instanceof LessonSummaryView && ((LessonSummaryView) view).viewModelPoem != null) {
                    return null;
                }
                return Long.valueOf(view instanceof LessonSummaryView ? view.getViewModelGuide().lesson.getId() : view.getViewModelCourse().lesson.getId());
            default:
                return view.getFragment();
        }
    }
}
