/*
 * Forwards a tap on a TextView to the state listener of the owning TranslateChoiceView: mode 0
 * calls onExplain and any other mode calls onDismiss. When no listener is set the tap is ignored,
 * and the function returns Unit either way.
 */
package app.exercise.ui;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements Function1 {
    public final int mode;
    public final TranslateChoiceView owner;

    public ActionClickListener(TranslateChoiceView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The tapped view is only checked for null; its contents play no part in which callback
        // runs.
        int i = this.mode;
        TextView textView = (TextView) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textView, "it");
                ExerciseStateListener listener = this.owner.getStateChangeListener();
                if (listener != null) {
                    listener.onExplain();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(textView, "it");
                ExerciseStateListener listener2 = this.owner.getStateChangeListener();
                if (listener2 != null) {
                    listener2.onDismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
