/*
 * Missing from the first commit; named only by DispatchLambda 4, which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names: the kinds it is built with are not written.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FailureLambda implements Function1 {
    public final Object onError;
    public final int kind;

    public FailureLambda(Object onError, int kind) {
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        throw new IllegalStateException("FailureLambda is not written");
    }
}
