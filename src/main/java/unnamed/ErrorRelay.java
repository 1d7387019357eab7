/*
 * Failure callbacks that hand a request failure on to a zero-argument callback, by kind. Kind 8
 * (LessonCourseView's summary request): the failure is printed and the error callback runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorRelay implements Function1 {
    public final Function0 onError;
    public final int kind;

    public ErrorRelay(Function0 onError, int kind) {
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        switch (this.kind) {
            case 8:
                ((Throwable) failure).printStackTrace();
                this.onError.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ErrorRelay kind " + this.kind + " not written yet");
        }
    }
}
