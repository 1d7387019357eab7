/*
 * Missing from the first commit; written from its caller, AppreciationBinder, as the Function0
 * actions of PoemStudyFragment's appreciation lesson (StudyAction holds the fragment's lazies; its
 * kind 5 is already the plain finish):
 * - 3 the header tapped and 6 the summary of a skipped lesson arrived: once ensureLoggedIn has run
 *   them, the host activity is finished (as FragmentInitializer 5/6 on the knowledge course page);
 * - 5 the row delegate of a more-poem card in the tablet list: a PoemDetailDelegate whose more
 *   button runs kind 7;
 * - 7 the more button: the current card view's actionCallback, when one is set (as the phone card
 *   does through ViewModelSupplier 1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PoemStudyAction implements Function0 {
    public final PoemStudyFragment fragment;
    public final int kind;

    public PoemStudyAction(PoemStudyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PoemStudyFragment fragment = this.fragment;
        switch (this.kind) {
            case 5:
                return new PoemDetailDelegate(new PoemStudyAction(fragment, 7));
            case 7: {
                Object view = fragment.getExerciseView();
                if (view instanceof BaseCardView) {
                    kotlin.jvm.functions.Function0 callback = ((BaseCardView) view).actionCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
            case 6:
            default:
                fragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
