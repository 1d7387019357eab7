/*
 * Final subclass of SimpleBase that adds no members and takes all its behavior from its parent.
 */
package unnamed;

public final class DefaultBase extends SimpleBase {
}
