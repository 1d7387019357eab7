/*
 * Keeps the answer area of the review screen (ReviewExerciseFragment's exercise container) in
 * view while the soft keyboard opens and closes. start() registers it with the fragment's keyboard
 * detector (KeyboardPopup, listener kind 5); on each height change updateHeight installs a
 * one-shot ScrollOnLayoutListener on the container, which after the next layout either posts the
 * scroll for the keyboard height on anchorView (pendingTask, a newer one cancels the older) or,
 * with the keyboard closed, scrolls the container's NestedScrollView back.
 * Written from its callers (ComponentFactory, ReviewExerciseFragment, KeyboardPopup,
 * ScrollOnLayoutListener).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Ref;

public final class CountdownHandler {
    public static final int defaultOffset = 0;

    public final Fragment fragment;
    public final ViewGroup container;
    /** The view the delayed scroll tasks are posted on (the container). */
    public View anchorView;
    /** The scroll task posted last and not yet run; a newer one removes it first. */
    public ScrollTaskRunnable pendingTask;
    public KeyboardPopup keyboardDetector;

    public CountdownHandler(Fragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
        this.anchorView = container;
    }

    /** Starts listening to keyboard height changes of the fragment's window. */
    public final void start() {
        if (this.keyboardDetector == null) {
            this.keyboardDetector = new KeyboardPopup(this.fragment);
        }
        this.keyboardDetector.addListener(new ListenerEntry(5, this));
    }

    /** The keyboard height changed (0: closed): the container reacts after its next layout. */
    public final void updateHeight(int height) {
        Ref.ObjectRef listenerHolder = new Ref.ObjectRef();
        ScrollOnLayoutListener listener = new ScrollOnLayoutListener(listenerHolder, height, this, this.container);
        listenerHolder.element = listener;
        this.container.addOnLayoutChangeListener(listener);
        this.container.requestLayout();
    }

    /** The first NestedScrollView in group (group itself or a descendant), or null. */
    public static NestedScrollView findScrollView(ViewGroup group) {
        if (group instanceof NestedScrollView) {
            return (NestedScrollView) group;
        }
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child instanceof ViewGroup) {
                NestedScrollView found = findScrollView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
