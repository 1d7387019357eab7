/*
 * The two gradient shapes a fill can use, linear or radial.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL
}
