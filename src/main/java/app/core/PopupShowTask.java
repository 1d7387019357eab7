/*
 * Runnable that acts for a KeyboardPopup: kind 0 shows the popup over its anchor and hooks up the
 * layout listener, and any other kind registers a PopupLifecycleObserver on the popup's lifecycle.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class PopupShowTask implements Runnable {
    public final KeyboardPopup popup;
    public final int kind;

    @Override
    public final void run() {
        int k = kind;
        if (k == 0) {
            KeyboardPopup popup = this.popup;
            // Gravity 0 at offset 0,0 places the popup at the anchor window's origin.
            popup.showAtLocation(popup.anchorView, 0, 0, 0);
            ViewTreeObserver observer = popup.getContentView().getViewTreeObserver();
            // Removing before adding keeps repeated runs from registering layoutListener more than
            // once.
            observer.removeOnGlobalLayoutListener(popup.layoutListener);
            popup.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(popup.layoutListener);
        } else {
            KeyboardPopup popup2 = this.popup;
            androidx.lifecycle.Lifecycle lifecycleOwner = popup2.lifecycleOwner;
            // lifecycleOwner is null when the popup was built without an activity, and then
            // nothing is registered.
            if (lifecycleOwner != null) {
                lifecycleOwner.addObserver(new PopupLifecycleObserver(popup2));
            }
        }
    }

    public PopupShowTask(KeyboardPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }
}
