package unnamed;

import android.graphics.Paint;

import com.cyraren.archaism.R;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import com.cyraren.archaism.activity.WeekPlanIntroActivity;
import com.cyraren.archaism.data.StudyPlanTemplate;
import com.cyraren.archaism.widget.VoiceRecordingView;

public final class ConstantProvider implements Function0 {

    /**
     * Fixed at construction. Values 0 to 20 pick their own branch, and anything else reaches the
     * default.
     */
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 9, 11 to 13, 15 and 16 all end the same way: the network error toast, then
        // unit.
        switch (kind) {
            case 0: {
                int initState = ExamViewModel.INITIAL_STATE;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 1:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 2:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 3:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 4:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 5:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 6:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 7: {
                int initIndex = LessonPracticeViewModel.INITIAL_INDEX;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 8: {
                int initIndex = LessonPracticeViewModel.INITIAL_INDEX;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 9: {
                int initIndex = LessonPracticeViewModel.INITIAL_INDEX;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 10:
                return CreationExtras.Empty.INSTANCE;
            case 11: {
                int initToken = PoemViewModel.DEFAULT_MODE;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 12: {
                int initToken = PoemViewModel.DEFAULT_MODE;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 13: {
                int initToken = PoemViewModel.DEFAULT_MODE;
                MessageToaster.showRes(R.string.error_network);
                return unit;
            }
            case 14: {
                int initToken = PoemLineState.PAGE_SIZE;
                UserSession.INSTANCE.getClass();
                // Returns whatever rank UserSession reports, with no toast.
                return UserSession.getUserRank();
            }
            case 15:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 16:
                MessageToaster.showRes(R.string.error_network);
                return unit;
            case 17: {
                Class<Analytics> companion = Analytics.class;
                // Kind 17 shows nothing and just returns unit.
                return unit;
            }
            case 18: {
                int initToken = VoiceRecordingView.PHASE;
                // Each call creates a new Paint, so callers never share one instance.
                return new Paint();
            }
            case 19:
                // The codec's output is returned unchanged to the caller.
                return ScrambledStrings.decode("tN3RYFoPelW6pFUiVD3vNUu3WBq60lEd4O0DAOj+4w4=");
            case 20:
                return ScrambledStrings.decode("NKF9Vut44qEaHddCfLuyfPiIWATrtqNtMmjiYS1fsco5EKgGpwuOXH763z1VS86L");
            default: {
                WeekPlanIntroActivity.Companion companion = WeekPlanIntroActivity.companion;
                StudyProgressViewModel.companion.getClass();
                UserSession.INSTANCE.getClass();
                StudyPlanTemplate studyPlanTemplate;
                // A logged-out user always gets a new template. A logged-in user gets the one
                // cached under "KEY_STUDY_PLAN_TEMPLATE", or a new one when nothing is stored, so
                // the result is never null.
                if (!UserSession.isLoggedIn()) {
                    studyPlanTemplate = null;
                } else {
                    studyPlanTemplate = (StudyPlanTemplate) LocalCache.read("KEY_STUDY_PLAN_TEMPLATE");
                }
                if (studyPlanTemplate == null) {
                    return new StudyPlanTemplate();
                }
                return studyPlanTemplate;
            }
        }
    }
}
