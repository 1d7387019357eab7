/*
 * A reflected property whose type name is the simple class name of its target's runtime class,
 * read again on each call.
 */
package unnamed;

public final class TypeNameProvider extends ReflectedProperty {
    public TypeNameProvider(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override // unnamed.ReflectedProperty
    public final Object getTypeName() {
        return this.target.getClass().getSimpleName();
    }
}
