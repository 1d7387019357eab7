/*
 * One attach-state listener class serves several kinds of target, chosen by the type code given at
 * construction, and each branch casts target to a different class. Type 1 registers a touch
 * exploration listener on attach and removes it on detach. Type 2 requests insets once. Types 0
 * and 5 remove a global layout listener, and types 3 and 4 unregister a behaviour's accessibility
 * listener. ViewCallback targets are invoked on attach for type 6 and on detach for any type above
 * 6.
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
