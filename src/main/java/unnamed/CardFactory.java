/*
 * Single-method factory that builds a Card from an animation host, a composition and a composite
 * layer.
 */
package unnamed;

public interface CardFactory {
    Card create(AnimationHost animationHost, AnimationComposition animationComposition, CompositeLayer compositeLayer);
}
