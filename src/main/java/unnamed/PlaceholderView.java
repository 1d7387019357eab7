/*
 * Empty subclass that takes all of its behaviour from PlaceholderBase.
 */
package unnamed;

public final class PlaceholderView extends PlaceholderBase {
}
