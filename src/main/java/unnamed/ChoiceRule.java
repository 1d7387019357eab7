/*
 * Holds two int choices, a threshold and a callback; pick returns 0 whenever threshold is 0,
 * otherwise the primary value for true and the fallback value for false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChoiceRule {
    public static final Companion Companion = new Companion(null);
    public final Function1 callback;
    public final int fallbackValue;
    public final int primaryValue;
    public final int threshold;

    public ChoiceRule(int i, int i2, int i3, Function1 function1, DefaultConstructorMarker constructorMarker) {
        this.fallbackValue = i;
        this.primaryValue = i2;
        this.threshold = i3;
        this.callback = function1;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    /**
     * Example: threshold 5, primary 3, fallback 7 gives pick(true) = 3 and pick(false) = 7.
     */
    public final int pick(boolean z) {
        if (this.threshold == 0) {
            return 0;
        }
        return z ? this.primaryValue : this.fallbackValue;
    }
}
