/*
 * Connects touch forwarding to a SpinnerView's drop-down popup. The superclass is built on one
 * spinner, while taps show the other spinner's popup, and only when its internal popup is not
 * already showing.
 */
package unnamed;

public final class DropDownPopupCallback extends CompoundButtonHelper {

    public final SpinnerView.DropDownPopup listener;
    public final SpinnerView owner;

    public DropDownPopupCallback(SpinnerView spinnerView, SpinnerView spinnerView2, SpinnerView.DropDownPopup popup) {
        super(spinnerView2);
        this.owner = spinnerView;
        this.listener = popup;
    }

    @Override
    public final ListenerWrapper getForwardingListener() {
        return this.listener;
    }

    @Override
    public final boolean onForwardingTap() {
        SpinnerView spinnerView = this.owner;
        // This guard keeps a repeated tap from showing the popup twice; the tap counts as handled
        // either way.
        if (!spinnerView.getInternalPopup().isShowing()) {
            spinnerView.popup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
        }
        return true;
    }
}
