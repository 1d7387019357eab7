/*
 * Produces a value on demand, chosen by kind. Kinds 0, 1 and 2 all treat source as a Class and
 * load it through ComponentLoader with the graph. Any other kind treats source as a
 * ComponentLoader.Entry and wraps its value in a LazyComponent tied to the same graph.
 */
package unnamed;

public final class FactorySupplier implements ValueSupplier {
    public final int kind;
    public final Object source;
    public final DependencyGraph context;

    public FactorySupplier(Object obj, DependencyGraph graph, int i) {
        this.kind = i;
        this.source = obj;
        this.context = graph;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentLoader.load((Class) this.source, this.context);
            case 1:
                return ComponentLoader.load((Class) this.source, this.context);
            case 2:
                return ComponentLoader.load((Class) this.source, this.context);
            default:
                // The type of source is checked only here. If it doesn't match the kind, get
                // throws ClassCastException, while the constructor accepts any pairing.
                ComponentLoader.Entry entry = (ComponentLoader.Entry) this.source;
                return new LazyComponent(this.context, entry.value);
        }
    }
}
