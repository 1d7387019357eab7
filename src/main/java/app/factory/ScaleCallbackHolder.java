/*
 * Wraps a scale callback so it can be kept in a PinchImageView's listener lists.
 */
package app.factory;

import kotlin.jvm.functions.Function1;


public final class ScaleCallbackHolder {
    public final Function1 callback;

    public ScaleCallbackHolder(Function1 function1) {
        this.callback = function1;
    }
}
