/*
 * Function0 that acts on the owner according to kind. Kind 0 builds a KeyboardPopup for the
 * owner's fragment. Any other kind asks the state listener to refresh its check panel, sets check
 * state 1 and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExerciseLambda implements Function0 {

    public final int kind;
    public final BlankFillingExerciseView owner;

    public ExerciseLambda(BlankFillingExerciseView bFillingExerciseView, int n) {
        this.kind = n;
        this.owner = bFillingExerciseView;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AnswerPanelBase answerPanelBase = this.owner;
        switch (kind) {
            case 0: {
                int defaultIndex = BlankFillingExerciseView.DEFAULT_INDEX;
                return new KeyboardPopup(answerPanelBase.getFragment());
            }
            default: {
                int defaultIndex = BlankFillingExerciseView.DEFAULT_INDEX;
                // The listener is fetched and null-checked again before each call, so a missing
                // listener just skips that step.
                ChoiceStateListener choiceStateListener = answerPanelBase.getStateChangeListener();
                if (choiceStateListener != null) {
                    ((TaggedHolder) choiceStateListener).updateCheckPanel();
                }
                ChoiceStateListener choiceStateListener2 = answerPanelBase.getStateChangeListener();
                if (choiceStateListener2 != null) {
                    ((TaggedHolder) choiceStateListener2).updateCheckState(1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
