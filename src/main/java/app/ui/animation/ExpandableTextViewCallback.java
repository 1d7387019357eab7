package app.ui.animation;

import com.cyraren.archaism.widget.ExpandableTextView;

/**
 * Every mode toggles the view. The mode only decides which type the argument is cast to.
 */
public final class ExpandableTextViewCallback implements k9.l_2 {

    public final int mode;
    public final ExpandableTextView view;

    public ExpandableTextViewCallback(ExpandableTextView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    public Object invoke(Object value) {
        switch (mode) {
            case 0: {
                // A non-String argument throws ClassCastException here, before the toggle runs.
                String it = (String) value;
                view.toggle();
                return x8.o_2.a;
            }
            case 1: {
                String it = (String) value;
                view.toggle();
                return x8.o_2.a;
            }
            default: {
                ExpandableTextView it = (ExpandableTextView) value;
                view.toggle();
                return x8.o_2.a;
            }
        }
    }
}
