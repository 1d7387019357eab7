/*
 * Converts in both directions by returning the value unchanged. It claims only the classes that
 * JsonTypes.isJsonType accepts, so no reshaping is needed for them.
 */
package unnamed;

import java.lang.reflect.Type;

public class PassThroughConverter implements TypeAdapter2, ReverseAdapter {
    @Override
    public final boolean supports(Class jsType) {
        return JsonTypes.isJsonType(jsType);
    }

    @Override
    public final Object convert(Object value_js, Type type) {
        return value_js;
    }

    @Override
    public final Object convertBack(Object value_java) {
        return value_java;
    }
}
