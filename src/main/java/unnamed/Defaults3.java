/*
 * Stateless class whose only constructor takes a marker and does nothing.
 */
package unnamed;

public final class Defaults3 {

    public Defaults3(DefaultConstructorMarker constructorMarker) {
    }
}
