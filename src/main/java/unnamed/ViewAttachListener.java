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
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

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
            case 0:
                break;
            case 1:
                EndIconsLayout endIconsLayout = (EndIconsLayout) this.target;
                AccessibilityManager accessibilityManager = endIconsLayout.accessibilityManager;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = endIconsLayout.touchListener;
                if (touchExplorationStateChangeListener != null) {
                    if (accessibilityManager != null) {
                        // Registers only when the listener and the manager both exist and the
                        // layout is attached; otherwise the method returns without doing anything.
                        if (endIconsLayout.isAttachedToWindow()) {
                            accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                            break;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                View targetView = (View) this.target;
                // Removing itself first makes this a one-time inset request on the next attach
                // only.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                targetView.requestApplyInsets();
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                ((ViewCallback) this.target).invoke(view);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                LayoutWatcher layoutWatcher = (LayoutWatcher) this.target;
                ViewTreeObserver viewTreeObserver = layoutWatcher.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // Using a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, so the view's current observer replaces it before the
                    // layout listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutWatcher.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutWatcher.viewTreeObserver.removeGlobalOnLayoutListener(layoutWatcher.layoutListener);
                }
                // The listener then removes itself, so this cleanup runs at most once.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 1:
                EndIconsLayout endIconsLayout = (EndIconsLayout) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = endIconsLayout.touchListener;
                // The touch listener field is kept, so a later attach can register the same
                // listener again.
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = endIconsLayout.accessibilityManager;
                    if (accessibilityManager == null) {
                        break;
                    } else {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        break;
                    }
                }
                break;
            case 2:
                break;
            case 3:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                ExplorationListener explorationListener = hideBottomViewOnScrollBehavior.h;
                if (explorationListener != null) {
                    AccessibilityManager accessibilityManager2 = hideBottomViewOnScrollBehavior.g;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(explorationListener);
                        // Clearing the field after removal means a repeated detach does nothing.
                        hideBottomViewOnScrollBehavior.h = null;
                        break;
                    }
                }
                break;
            case 4:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                ExplorationListener explorationListener2 = hideViewOnScrollBehavior.c;
                if (explorationListener2 == null) {
                    break;
                } else {
                    AccessibilityManager accessibilityManager3 = hideViewOnScrollBehavior.b;
                    if (accessibilityManager3 == null) {
                        break;
                    } else {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(explorationListener2);
                        // Same as type 3, applied to the fields of the non-bottom behaviour.
                        hideViewOnScrollBehavior.c = null;
                        break;
                    }
                }
            case 5:
                LayoutHolder layoutHolder = (LayoutHolder) this.target;
                ViewTreeObserver viewTreeObserver2 = layoutHolder.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        // Same dead-observer handling as type 0, for a LayoutHolder target.
                        layoutHolder.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutHolder.viewTreeObserver.removeGlobalOnLayoutListener(layoutHolder.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
            case 6:
                break;
            default:
                ((ViewCallback) this.target).invoke(view);
                break;
        }
    }
}
