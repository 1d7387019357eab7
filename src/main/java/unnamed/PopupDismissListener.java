/*
 * When the spinner popup is dismissed, removes the given global layout listener from the
 * ViewTreeObserver of the view that owns the popup, so the listener stops firing for a popup that
 * is no longer shown.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

  public final SpinnerView.Popup popup;
  public final PopupLayoutListener layoutListener;

  public PopupDismissListener(final SpinnerView.Popup popup, final PopupLayoutListener layoutListener) {
    super();
    this.popup = popup;
    this.layoutListener = layoutListener;
  }

  @Override
  public final void onDismiss() {
    final ViewTreeObserver viewTreeObserver = popup.this$0.getViewTreeObserver();
    if (viewTreeObserver != null) {
      viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
    }
  }
}
