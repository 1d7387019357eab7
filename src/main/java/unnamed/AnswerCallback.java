/*
 * Function0 run when a server check of an answer fails, fixed by the kind given at construction.
 * Kind 1 (BlankFillingExerciseView2): the typed answer is graded on the device instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnswerCallback implements Function0 {
    public final String answer;
    public final Object target;
    public final int kind;

    public AnswerCallback(String answer, Object target, int kind) {
        this.answer = answer;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            default:
                BlankFillingExerciseView2.checkAnswer(this.answer, (BlankFillingExerciseView2) this.target);
                return Unit.INSTANCE;
        }
    }
}
