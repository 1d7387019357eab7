/*
 * Handlers of an EssayQuestionView by kind: 0 the lookup button and 1 the reading-material button
 * (passed on to the host), 2 the hint button (shows or hides the hint text), 3 a Markdown chunk
 * of the AI check's verdict, which the host shows in its scoring view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EssayClickListener implements Function1 {
    public final int kind;
    public final EssayQuestionView view;

    public EssayClickListener(EssayQuestionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        EssayQuestionView view = this.view;
        ChoiceStateListener listener = view.getStateChangeListener();
        switch (this.kind) {
            case 0:
                if (listener != null) {
                    ((TaggedHolder) listener).openLookup();
                }
                return Unit.INSTANCE;
            case 1:
                if (listener != null) {
                    ((TaggedHolder) listener).openMaterial();
                }
                return Unit.INSTANCE;
            case 2: {
                TextView hint = view.getBinding().hint;
                hint.setSelected(!hint.isSelected());
                view.getBinding().hintText.setVisibility(hint.isSelected() ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            default:
                if (listener != null) {
                    ((TaggedHolder) listener).showMessage((String) arg);
                }
                return Unit.INSTANCE;
        }
    }
}
