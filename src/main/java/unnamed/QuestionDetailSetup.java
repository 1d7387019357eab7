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
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class QuestionDetailSetup implements Function1 {
    public final Question question;
    public final long id;
    public final String answer;
    public final boolean current;
    public final ExerciseViewModel controller;
    public final Detail detail;
    public final Function1 onResult;
    public final Function0 exceptionHandler;

    public QuestionDetailSetup(Question question, long id, String answer, boolean current, ExerciseViewModel controller, Detail detail, Function1 onResult, Function0 exceptionHandler) {
        this.question = question;
        this.id = id;
        this.answer = answer;
        this.current = current;
        this.controller = controller;
        this.detail = detail;
        this.onResult = onResult;
        this.exceptionHandler = exceptionHandler;
    }

    /** Runs the check request this setup describes in scope (a view model's), replies on the main thread. */
    public static Job launchWith(CoroutineScope scope, QuestionDetailSetup setup) {
        RequestCallbacks callbacks = new RequestCallbacks();
        setup.invoke(callbacks);
        return CoreUtils.requestFlow(callbacks, null, scope, Dispatchers.getMain(), 2);
    }

    @Override
    public final Object invoke(Object obj) {
        RequestCallbacks launch = (RequestCallbacks) obj;
        // A new QuestionDetailLoad is built on every invoke, so separate requests never share one
        // load object.
        launch.onLoad = new QuestionDetailLoad(this.question, this.id, this.answer, this.current, this.controller, this.detail, null);
        Function0 handler = this.exceptionHandler;
        launch.onError = new DetailLoader(this.onResult, handler, 1);
        launch.onEmpty = new ErrorHandler(handler, 13);
        return Unit.INSTANCE;
    }
}
