/*
 * Converts each global layout of the popup's content into a keyboard offset for
 * KeyboardPopup.updateKeyboardHeight.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardPopup owner;

    @Override
    public final void onGlobalLayout() {
        KeyboardPopup popup = owner;
        if (popup.getContentView() == null) {
            return;
        }
        popup.maxHeight = Math.max(popup.maxHeight, popup.getContentView().getHeight());
        popup.getContentView().postInvalidate();
        int delta = popup.maxHeight - popup.getContentView().getHeight();
        // A shrink larger than 66% of the tallest height is ignored; with maxHeight 2000, a delta
        // of 1400 exceeds 1320 and is dropped.
        if (delta > (float) popup.maxHeight * 0.66f) {
            return;
        }
        // A shrink of 200 px or less is reported as no keyboard.
        if (delta > 200) {
            popup.updateKeyboardHeight(delta);
        } else {
            popup.updateKeyboardHeight(0);
        }
    }

    public LayoutListener(KeyboardPopup owner) {
        this.owner = owner;
    }
}
