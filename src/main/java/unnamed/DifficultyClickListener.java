/*
 * Missing from the first commit; written from ChangeDifficultyActivity.onCreate, which gives each
 * button its own kind: 1 to 8 the grade buttons in order (codes 101, 201, 202, 203, 301, 302, 303,
 * 501), 9 and 10 the two study modes, 11 confirm, 12 cancel and 0 skip. A grade tap also picks the
 * grade's default study mode (selectDifficulty with clickStudyMode true); a mode tap is the user's
 * own choice. Confirm saves the choice and goes on to the plan settings; cancel and
 * skip close without saving.
 */
package unnamed;

import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.StudyPlanSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DifficultyClickListener implements Function1 {
    private static final int[] CODES = {101, 201, 202, 203, 301, 302, 303, 501};

    public final ChangeDifficultyActivity activity;
    public final int kind;

    public DifficultyClickListener(ChangeDifficultyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                activity.selectDifficulty(CODES[kind - 1], true);
                break;
            case 9:
                activity.selectStudyMode(0, true);
                break;
            case 10:
                activity.selectStudyMode(1, true);
                break;
            case 11: {
                // Confirm keeps the chosen grade, grade code and study mode and goes on to the plan
                // settings, handing over the four extras this screen was opened with (init flag and
                // the values to restore when the plan setup is left: StudyPlanSettingsActivity
                // reads the same extras and restores them in its saveAndExit, as this screen's back
                // does).
                UserSession.updateUserStatus(activity.difficultyIndex, activity.selectedCode, activity.studyModeIndex);
                Analytics.INSTANCE.trackGrade(activity.difficultyIndex);
                StudyPlanSettingsActivity.Companion.start(activity, (Boolean) activity.studyModeView$delegate.getValue(), activity.getGrade(), ((Number) activity.gradeCode$delegate.getValue()).intValue(), ((Number) activity.studyMode$delegate.getValue()).intValue());
                activity.finish();
                break;
            }
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
