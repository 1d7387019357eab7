/*
 * Missing from the first commit; named only by DispatchLambda 4, which nothing in the app builds (its
 * screen exists in another form or not at all). Kept to the plain type and the members that case
 * names: the kinds it is built with are not written.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestLambda implements Function1 {
    public final int kind;
    public final long id;
    public final Object continuation;

    public RequestLambda(int kind, long id, Object continuation) {
        this.kind = kind;
        this.id = id;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object continuation) {
        throw new IllegalStateException("RequestLambda is not written");
    }
}
