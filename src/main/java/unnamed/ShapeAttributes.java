/*
 * Holds two xa values built by xa.v from fixed lists of names.
 */
package unnamed;

public abstract class ShapeAttributes {
    public static final xa attributeNames = xa.v("ch", "size", "w", "style", "fFamily", "data");
    public static final xa shapeNames = xa.v("shapes");
}
