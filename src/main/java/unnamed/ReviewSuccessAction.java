/*
 * Missing from the first commit; written from its caller (PoemPageAction case 7, the locked
 * recitation start): the action run once the member gate (BundleUtils.promptLogin) lets the user
 * through. Kind 7 starts the recitation again through the start action, which checks membership
 * once more before it opens PoemActivity.
 */
package unnamed;

import com.cyraren.archaism.data.PoemHomeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewSuccessAction implements Function0 {
    public final int kind;
    public final PoemHomeResponse response;
    public final MemorizationHomeFragment fragment;
    /** Kind 4 (ExerciseSentenceSegmentView): the server check failed, so the answer is checked on the device. */
    public AnswerPanelBase panel;
    public String answer;

    public ReviewSuccessAction(int kind, AnswerPanelBase panel, String answer) {
        this(kind, (PoemHomeResponse) null, (MemorizationHomeFragment) null);
        this.panel = panel;
        this.answer = answer;
    }

    /** Kind 3 (PoemBlankFillingView): the server check failed, so the answer is checked on the device. */
    public ReviewSuccessAction(String answer, AnswerPanelBase panel, int kind) {
        this(kind, panel, answer);
    }

    /** Kind 0 (StudyHistorySummaryFragment): the Serializable argument stored under key, or null. */
    public androidx.fragment.app.Fragment owner;
    public String key;

    public ReviewSuccessAction(int kind, androidx.fragment.app.Fragment owner, String key) {
        this(kind, (PoemHomeResponse) null, (MemorizationHomeFragment) null);
        this.owner = owner;
        this.key = key;
    }

    public ReviewSuccessAction(int kind, PoemHomeResponse response, MemorizationHomeFragment fragment) {
        this.kind = kind;
        this.response = response;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            android.os.Bundle arguments = owner.getArguments();
            return arguments != null ? arguments.getSerializable(key) : null;
        }
        if (kind == 3) {
            PoemBlankFillingView.checkAnswer(answer, (PoemBlankFillingView) panel);
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            ExerciseSentenceSegmentView.evaluateAnswer((ExerciseSentenceSegmentView) panel, answer);
            return Unit.INSTANCE;
        }
        new PoemPageAction(this.fragment, 7).invoke(null);
        return Unit.INSTANCE;
    }
}
