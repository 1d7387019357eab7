/*
 * Missing from the first commit; written from KeyboardPopup, its only caller. Kind 0 is the
 * popup's layoutRunnable (posted to the anchor when it was not yet attached): it shows the popup
 * and registers the layout listener (showPopup). Kind 1 is posted by attachTo: it adds the popup's
 * PopupLifecycleObserver to the host's lifecycle, which then shows and hides the popup.
 */
package unnamed;

public final class PopupRunnable implements Runnable {
    public final KeyboardPopup popup;
    public final int kind;

    public PopupRunnable(KeyboardPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void run() {
        KeyboardPopup popup = this.popup;
        if (this.kind == 0) {
            popup.showPopup();
        } else if (popup.lifecycle != null) {
            popup.lifecycle.addObserver(popup.new PopupLifecycleObserver());
        }
    }
}
