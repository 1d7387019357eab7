/*
 * Fills in a RequestCallbacks object for loading one question's detail. It sets the onLoad,
 * onError and onEmpty slots from the values captured at construction, then returns Unit. Every
 * field is final, so one instance can configure any number of requests with the same question, id,
 * answer and handlers.
 */
package unnamed;

import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QuestionDetailSetup implements Function1 {
    public final Question question;
    public final long id;
    public final String answer;
    public final boolean current;
    public final ExerciseViewModel controller;
    public final Detail detail;
    public final Function1 onResult;
    public final ExceptionCallback exceptionHandler;

    public QuestionDetailSetup(Question question, long id, String answer, boolean current, ExerciseViewModel controller, Detail detail, Function1 onResult, ExceptionCallback exceptionHandler) {
        this.question = question;
        this.id = id;
        this.answer = answer;
        this.current = current;
        this.controller = controller;
        this.detail = detail;
        this.onResult = onResult;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestCallbacks launch = (RequestCallbacks) obj;
        // A new QuestionDetailLoad is built on every invoke, so separate requests never share one
        // load object.
        launch.onLoad = new QuestionDetailLoad(this.question, this.id, this.answer, this.current, this.controller, this.detail, null);
        ExceptionCallback handler = this.exceptionHandler;
        launch.onError = new DetailLoader(this.onResult, handler, 1);
        launch.onEmpty = new ErrorHandler(handler, 13);
        return UnitResult.INSTANCE;
    }
}
