/*
 * Class-based descriptor that compares, hashes and prints by the wrapped Class alone; the simple
 * name is null-checked but not kept.
 */
package unnamed;

public final class ClassReference implements KeyedDescriptor {
    public final Class jClass;

    public ClassReference(Class<?> jClass, String simpleName) {
        // getClass() on each argument throws NullPointerException for null, so neither argument
        // may be null.
        jClass.getClass();
        simpleName.getClass();
        this.jClass = jClass;
    }

    @Override
    public final Class getTargetClass() {
        return jClass;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Two references are equal exactly when they wrap equal Class objects, which matches
        // hashCode.
        if (obj instanceof ClassReference &&
                jClass.equals(((ClassReference) obj).jClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
