/*
 * Missing from the first commit; named only by DispatchLambda 4, which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names: the kinds it is built with are not written.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuccessLambda implements Function1 {
    public final int kind;
    public final Object onSuccess;
    public final Object onError;

    public SuccessLambda(int kind, Object onSuccess, Object onError) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        throw new IllegalStateException("SuccessLambda is not written");
    }
}
