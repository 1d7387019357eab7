/*
 * Configures the Pipeline passed in as the argument. A ReportCoroutine built from the same kind,
 * time range and step becomes its dispatcher, and the callback is wrapped twice: with 15 for
 * inbound and with 16 for outbound.
 */
package app.core;

import app.lesson.ResultCallbackHandler;
import app.core2.Pipeline;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionInitLambda implements Function1 {
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final long step;
    public final Function0 callback;

    public SessionInitLambda(int kind, long startTime, long endTime, long step, Function0 callback) {
        this.kind = kind;
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        Pipeline pipeline = (Pipeline) p0;
        ReportCoroutine handler = new ReportCoroutine(kind, startTime, endTime, step, null);
        pipeline.dispatcher = handler;

        Function0 callback = this.callback;
        // Both handlers wrap the same callback instance, so it can be reached from either side.
        pipeline.inbound = new ResultCallbackHandler(callback, 15);
        pipeline.outbound = new ResultCallbackHandler(callback, 16);
        return Unit.INSTANCE;
    }
}
