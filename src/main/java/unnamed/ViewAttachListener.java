/*
 * One attach-state listener class serves several kinds of target, chosen by the type code given at
 * construction. Function1 targets are invoked on attach for type 6 and on detach for any other
 * type; RecyclerDsl builds types 6 and 7. Types 0 to 5 (touch exploration, insets, global layout
 * and behaviour accessibility listeners) are library code whose internal types are not here: they
 * stand in ViewAttachListener.library-cases.txt, and the real libraries run their own code.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final Object target;

    public ViewAttachListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void onAttachNoopA(View view) {}

    private final void onAttachNoopB(View view) {}

    private final void onAttachNoopC(View view) {}

    private final void onAttachNoopD(View view) {}

    private final void onAttachNoopE(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 6:
                ((Function1) this.target).invoke(view);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 6:
                break;
            default:
                ((Function1) this.target).invoke(view);
                break;
        }
    }
}
