/*
 * Applies one method parameter to a request that is being built, choosing the action by kind. Kind
 * 0 copies every name/value pair of a Headers argument into the builder's headers. Any other kind
 * sets the relative URL from the argument's toString. A null argument fails with an error naming
 * the method and the parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class HeaderAndUrlParameterHandler extends ViewBindings {

    public final int kind;
    public final Method method;
    public final int parameterIndex;

    public HeaderAndUrlParameterHandler(Method method, int i, int i2) {
        this.kind = i2;
        this.method = method;
        this.parameterIndex = i;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object obj) {
        // Only 0 selects the headers case; every other kind value falls through to the URL case.
        switch (this.kind) {
            case 0:
                Headers headers = (Headers) obj;
                if (headers == null) {
                    throw BundleUtils.parameterError(this.method, this.parameterIndex, "Headers parameter must not be null.");
                }
                Headers.Builder builder = requestBuilder.headers;
                int size = headers.size();
                // Pairs are copied by index, in the order the Headers object holds them.
                for (int i = 0; i < size; i++) {
                    HeaderUtils.addHeader(builder, headers.name(i), headers.value(i));
                }
                return;
            default:
                if (obj == null) {
                    throw BundleUtils.parameterError(this.method, this.parameterIndex, "@Url parameter is null.");
                }
                requestBuilder.relativeUrl = obj.toString();
                return;
        }
    }
}
