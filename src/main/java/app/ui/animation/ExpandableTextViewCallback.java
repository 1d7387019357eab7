/*
 * Kotlin one-argument callback that toggles the expandable text view it was built with, returning
 * Unit so Kotlin callers get a normal Unit result.
 */
package app.ui.animation;

import com.cyraren.archaism.widget.ExpandableTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpandableTextViewCallback implements Function1 {

    public final int mode;
    public final ExpandableTextView view;

    public ExpandableTextViewCallback(ExpandableTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    public Object invoke(Object value) {
        // The argument is only cast, never read: modes 0 and 1 require a String and any other mode
        // an ExpandableTextView, so a mismatched argument throws ClassCastException before the
        // toggle.
        switch (mode) {
            case 0: {
                String it = (String) value;
                view.toggle();
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) value;
                view.toggle();
                return Unit.INSTANCE;
            }
            default: {
                ExpandableTextView it = (ExpandableTextView) value;
                view.toggle();
                return Unit.INSTANCE;
            }
        }
    }
}
