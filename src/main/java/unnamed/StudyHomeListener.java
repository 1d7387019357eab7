/*
 * Missing from the first commit; written from its callers (NavigationAction cases 7 and 8,
 * StudyHomeFragment's two buttons). Merged Function1 of the study tab's click listeners, picked by
 * kind:
 * 0 the recommend button and 2 the week-progress "plan" text: with a confirmed study plan they open
 *   the week-plan detail (NavigationAction 1), else the plan setup, which starts at the grade
 *   screen (NavigationAction 0 and 2, the two identical entries);
 * 1 a subject card: kind 0 classical texts (NavigationAction 5), 1 poetry appreciation (3),
 *   2 recitation (4);
 * 3 a task row: the week-plan detail, where the task is started (NavigationAction 1).
 * Whether a plan is confirmed is read from the last progress reply the view model cached.
 */
package unnamed;

import com.cyraren.archaism.data.StudyProgressResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StudyHomeListener implements Function1 {
    public final StudyHomeFragment fragment;
    public final int kind;

    public StudyHomeListener(StudyHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    private static boolean planConfirmed() {
        StudyProgressResponse response = StudyProgressViewModel.Companion.loadProgressResponse();
        return response != null && response.isStudyTemplateConfirmed();
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 0:
                new NavigationAction(fragment, planConfirmed() ? 1 : 0).invoke();
                break;
            case 1: {
                int cardKind = ((StudyCardModel) item).getKind();
                if (cardKind == 0) {
                    new NavigationAction(fragment, 5).invoke();
                } else if (cardKind == 1) {
                    new NavigationAction(fragment, 3).invoke();
                } else if (cardKind == 2) {
                    new NavigationAction(fragment, 4).invoke();
                }
                break;
            }
            case 2:
                new NavigationAction(fragment, planConfirmed() ? 1 : 2).invoke();
                break;
            default:
                new NavigationAction(fragment, 1).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
