/*
 * Reports a MenuItem selection from a MenuModel, and the menu's dismissal.
 */
package unnamed;

import android.view.MenuItem;

public interface DownloadMenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onDismiss(MenuModel menu);
}
