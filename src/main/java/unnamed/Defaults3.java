/*
 * Stateless class whose only constructor takes a marker and does nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Defaults3 {

    public Defaults3(DefaultConstructorMarker constructorMarker) {
    }
}
