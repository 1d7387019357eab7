/*
 * Base for continuations that may run only in the empty coroutine context. The constructor rejects
 * a completion with any other context, and getContext always reports EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedCoroutine extends ContinuationBase {
    public RestrictedCoroutine(Continuation<Object> completion) {
        super(completion);
        if (completion != null) {
            // The check compares by identity, and a null completion skips it.
            if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
                ErrorUtils.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
                throw null;
            }
        }

    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
