/*
 * Concrete Callbacks implementation that adds no members or behaviour of its own.
 */
package unnamed;

public final class EmptyCallbacks implements Callbacks {
}
