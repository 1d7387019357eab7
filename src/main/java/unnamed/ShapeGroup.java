/*
 * Immutable description of a named group of child shape factories. create builds a ContentGroup
 * from this description for the given host, composition and parent layer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements CardFactory {

  public final String name;
  public final List<CardFactory> shapes;
  public final boolean expanded;

  public ShapeGroup(String name, List<CardFactory> shapes, boolean expanded) {
    this.name = name;
    this.shapes = shapes;
    this.expanded = expanded;
  }

  @Override
  public final Content create(AnimationHost animationHost, AnimationComposition composition, CompositeLayer parent) {
    return new ContentGroup(animationHost, parent, this, composition);
  }

  @Override
  public final String toString() {
    // The shapes list is printed element by element, so a null list throws here.
    return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
  }
}
