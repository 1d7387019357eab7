/*
 * Layout-change listener that waits until the view has a non-zero width, then removes the listener
 * held in listenerRef and runs the action once.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final Function0 action;
    public final Ref.ObjectRef listenerRef;

    public OneShotLayoutListener(Ref.ObjectRef listenerHolder, Function0 function0) {
        this.listenerRef = listenerHolder;
        this.action = function0;
    }

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        // Layouts at width 0 are ignored, and the listener stays registered.
        if (view.getWidth() > 0) {
            Ref.ObjectRef listenerHolder = this.listenerRef;
            // listenerRef must be filled before the first sized layout; if its value is still
            // null, ViewHelpers.throwUninitialized is called instead of the action.
            Object object = listenerHolder.element;
            if (object != null) {
                view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)object);
                this.action.invoke();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
    }
}
