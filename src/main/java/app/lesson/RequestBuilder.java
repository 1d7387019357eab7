/*
 * Configures a Pipeline passed as the function's receiver by setting its dispatcher, inbound and
 * outbound handlers from values captured at construction. The constructor used fixes the kind: the
 * String constructor sets kind 0 and the LessonProgressViewModel constructor sets kind 1. invoke
 * returns Unit.
 */
package app.lesson;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core2.Pipeline;
import shared.ResultCallback;
import app.ui.binding.SwitchFunction;

public final class RequestBuilder implements Function1 {
    private final int kind;
    private final long timeoutMillis;
    private final Object request;
    /**
     * Typed as Function because it holds a Function0 for kind 0 and a ResultCallback for kind 1,
     * and invoke casts it per kind.
     */
    private final Function onFailure;
    private final Function0 onSuccess;

    public RequestBuilder(long timeoutMillis, LessonProgressViewModel request, ResultCallback onFailure, Function0 onSuccess) {
        this.kind = 1;
        this.timeoutMillis = timeoutMillis;
        this.request = request;
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    public RequestBuilder(String request, long timeoutMillis, Function0 onSuccess, Function0 onFailure) {
        this.kind = 0;
        this.request = request;
        this.timeoutMillis = timeoutMillis;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(Object receiver) {
        Pipeline pipeline = (Pipeline) receiver;

        switch (this.kind) {
            case 0:
                String action = (String) this.request;
                Function0 onFailure = (Function0) this.onFailure;

                pipeline.dispatcher = new TimedRequest(action, this.timeoutMillis, 0, null);
                // onSuccess goes to inbound and onFailure to outbound, each wrapped in an
                // AnswerCallback with its own kind.
                pipeline.inbound = new AnswerCallback(onSuccess, 2);
                pipeline.outbound = new AnswerCallback(onFailure, 3);
                break;

            default:
                LessonProgressViewModel interactor = (LessonProgressViewModel) this.request;
                ResultCallback active = (ResultCallback) this.onFailure;

                pipeline.dispatcher = new TimedRequest(this.timeoutMillis, interactor, null);
                // Both inbound and outbound receive onSuccess here, and the captured
                // ResultCallback reaches only inbound.
                pipeline.inbound = new SwitchFunction(20, active, onSuccess);
                pipeline.outbound = new AnswerCallback(onSuccess, 12);
        }

        return Unit.INSTANCE;
    }
}
