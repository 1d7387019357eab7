/*
 * Function0 of an EssayQuestionView by kind: 0 builds the keyboard detector for the panel's
 * fragment (the lazy keyboardDetectorLazy); any other kind is the failed AI check: the host puts
 * its check panel back and gets check state 1, so the answer can be checked again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EssayLambda implements Function0 {
    public final int kind;
    public final EssayQuestionView view;

    public EssayLambda(EssayQuestionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        EssayQuestionView view = this.view;
        switch (this.kind) {
            case 0:
                return new KeyboardPopup(view.getFragment());
            default: {
                ChoiceStateListener listener = view.getStateChangeListener();
                if (listener != null) {
                    ((TaggedHolder) listener).updateCheckPanel();
                }
                ChoiceStateListener listener2 = view.getStateChangeListener();
                if (listener2 != null) {
                    listener2.updateCheckState(1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
