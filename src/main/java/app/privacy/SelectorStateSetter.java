/*
 * Kotlin function that writes one value into chosen corners of a CornerRadii, with mode selecting
 * which corners. The constructor takes the value first and the mode second.
 */
package app.privacy;

import app.dispatch.CornerRadii;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorStateSetter implements Function1 {
    public final int mode;
    public final int value;

    public SelectorStateSetter(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        CornerRadii cornerRadii = (CornerRadii) obj;
        // Mode 0 sets bottom-left, 1 bottom-right, 2 and 3 both bottom corners, and any other mode
        // both top corners; for example new SelectorStateSetter(12, 4) sets topLeft and topRight
        // to 12.
        switch (mode) {
            case 0:
                cornerRadii.bottomLeft = this.value;
                break;
            case 1:
                cornerRadii.bottomRight = this.value;
                break;
            case 2:
                cornerRadii.bottomRight = cornerRadii.bottomLeft = this.value;
                break;
            case 3:
                cornerRadii.bottomRight = cornerRadii.bottomLeft = this.value;
                break;
            default:
                cornerRadii.topRight = cornerRadii.topLeft = this.value;
                break;
        }
        return Unit.INSTANCE;
    }
}
