/*
 * create wraps the given throwable in a new WrappedError and returns it; the constructor stores
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorFactory {

    public ErrorFactory(DefaultConstructorMarker constructorMarker) {
    }

    public static WrappedError create(Throwable th) {
        WrappedError wrappedError = new WrappedError(th);
        ErrorFactory errorFactory = ErrorHandlerHolder.factory;
        return wrappedError;
    }
}
