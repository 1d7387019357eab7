/*
 * Immutable pair of a data class and a LoaderFactory, both set once in the constructor.
 */
package app.registry;

import app.model.LoaderFactory;

public final class TypeLoader {

    public final Class dataClass;

    public final LoaderFactory factory;

    public TypeLoader(Class cls, LoaderFactory loaderFactory) {
        this.dataClass = cls;
        this.factory = loaderFactory;
    }
}
