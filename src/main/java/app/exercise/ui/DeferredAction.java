/*
 * Runs a deferred call chosen by mode, using the stored object and two integers. Mode 0 checks a
 * BackgroundChoiceView answer and mode 1 a TranslateChoiceView answer. Any other mode treats the
 * object as an HTTP/2 connection and passes both integers to it. Every mode returns Unit.
 */
package app.exercise.ui;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class DeferredAction implements Function0 {
    public final int mode;
    public final Object data;
    public final int index;
    public final int count;

    public DeferredAction(Object data, int index, int count, int mode) {
        this.mode = mode;
        this.data = data;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BackgroundChoiceView.checkAnswer((BackgroundChoiceView) this.data, this.index, this.count);
                break;
            case 1:
                TranslateChoiceView.checkAnswer((TranslateChoiceView) this.data, this.index, this.count);
                break;
            default:
                Http2Connection connection = (Http2Connection) this.data;
                int payload1 = this.index;
                int payload2 = this.count;
                try {
                    connection.x.g(payload1, payload2, true);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.a(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
