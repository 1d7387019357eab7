/*
 * One focus-change listener serving three kinds of target, picked by kind. Kind 0 refreshes a
 * clear-text icon delegate's icon, and kind 1 tracks focus for a dropdown icon delegate. Any other
 * kind hides the soft keyboard when a SearchView's field loses focus. target must have the class
 * its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class SwitchingFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) target;
                clearTextDelegate.animateIcon(clearTextDelegate.shouldShowIcon());
                break;
            case 1:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) target;
                dropdownDelegate.editTextHasFocus = hasFocus;
                dropdownDelegate.updateIconState();
                // Losing focus also unchecks the dropdown and clears popupDirty.
                if (!hasFocus) {
                    dropdownDelegate.setChecked(false);
                    dropdownDelegate.popupDirty = false;
                }
                break;
            default:
                SearchView searchView = (SearchView) target;
                InputMethodManager inputMethodManager;
                if (!hasFocus) {
                    // When searchView.A is set and an insets controller exists, hiding goes
                    // through controller.impl.hide(8) and the method stops. Otherwise it falls
                    // back to InputMethodManager. Gaining focus does nothing.
                    if (searchView.A) {
                        InsetsController controller = ViewCompatCache.getInsetsController(view);
                        if (controller != null) {
                            controller.impl.hide(8);
                            break;
                        }
                    }
                    inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    int ignored = SearchView.G;
                }
        }
    }

    public SwitchingFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;
}
