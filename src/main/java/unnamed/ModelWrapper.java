/*
 * Holds a single ModelBase reference, set once at construction.
 */
package unnamed;

public final class ModelWrapper {
    public final ModelBase model;

    public ModelWrapper(ModelBase model) {
        this.model = model;
    }
}
