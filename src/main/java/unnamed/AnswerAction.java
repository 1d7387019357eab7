/*
 * Missing from the first commit; written from its caller (OrganizeTextExerciseView kind 2): the
 * action run when the server check of an ordering answer fails, so the answer is checked on the
 * device instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnswerAction implements Function0 {
    public final int kind;
    public final OrganizeTextExerciseView view;
    public final String answer;

    public AnswerAction(int kind, OrganizeTextExerciseView view, String answer) {
        this.kind = kind;
        this.view = view;
        this.answer = answer;
    }

    @Override
    public Object invoke() {
        OrganizeTextExerciseView.checkAnswer(view, answer);
        return Unit.INSTANCE;
    }
}
