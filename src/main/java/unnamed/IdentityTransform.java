/*
 * Transform that returns the same Value instance it receives, unchanged.
 */
package unnamed;

public final class IdentityTransform implements Transform {
    @Override
    public final Value transform(Value value) {
        return value;
    }
}
