/*
 * The request of a poem blank check (QuestionDetailSetup puts it in RequestCallbacks.onLoad): it
 * posts the answer with the question, its id, whether this is the first review, the exercise view
 * model (review round) and the answer timing (checkPoem), given the request's continuation.
 */
package unnamed;

import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class QuestionDetailLoad implements Function1 {
    public final Question question;
    public final long id;
    public final String answer;
    public final boolean current;
    public final ExerciseViewModel controller;
    public final Detail detail;

    public QuestionDetailLoad(Question question, long id, String answer, boolean current, ExerciseViewModel controller, Detail detail, Continuation completion) {
        this.question = question;
        this.id = id;
        this.answer = answer;
        this.current = current;
        this.controller = controller;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object continuation) {
        return PoemCheckSuspendKt.checkPoem(this.question, this.answer, this.current, this.id, this.controller, this.detail, (Continuation) continuation);
    }
}
