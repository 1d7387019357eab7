/*
 * Wraps a single Function1 listener in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder  {
    public final Function1 listener;

    public ListenerHolder(Function1 function1) {
        this.listener = function1;
    }
}
