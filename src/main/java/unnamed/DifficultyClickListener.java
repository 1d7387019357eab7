/*
 * Missing from the first commit; written from ChangeDifficultyActivity.onCreate, which gives each
 * button its own kind: 1 to 8 the grade buttons in order (codes 101, 201, 202, 203, 301, 302, 303,
 * 501), 9 and 10 the two study modes, 11 confirm, 12 cancel and 0 skip. A grade tap also picks the
 * grade's default study mode (selectDifficulty with clickStudyMode true); a mode tap is the user's
 * own choice. Confirm saves and closes; cancel and skip close without saving.
 */
package unnamed;

import com.cyraren.archaism.activity.ChangeDifficultyActivity;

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
            case 11:
                activity.saveAndExit();
                break;
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
