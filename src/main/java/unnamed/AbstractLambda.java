/*
 * Base for lambdas built on RestrictedCoroutine that records a fixed arity and chooses how the
 * object prints.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractLambda extends RestrictedCoroutine implements FunctionBase {
    public final int arity;

    public AbstractLambda(int i) {
        this(i, null);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With no completion the object is rendered through LambdaRenderer; otherwise the
        // superclass's string is used.
        if (this.completion == null) {
            Reflection.factory.getClass();
            return LambdaRenderer.renderLambdaToString(this);
        }
        return super.toString();
    }

    public AbstractLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }
}
