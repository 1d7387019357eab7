/*
 * A reflected property whose type name is the simple class name of its target's runtime class,
 * read again on each call.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class TypeNameProvider extends PropertyReference0Impl {
    public TypeNameProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // unnamed.ReflectedProperty
    public final Object get() {
        return this.receiver.getClass().getSimpleName();
    }
}
