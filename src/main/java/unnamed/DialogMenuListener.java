/*
 * Connects a MenuModel to an AppAlertDialog by acting as the dialog's click, key and dismiss
 * listener and as a MenuCallback. Item clicks go through listAdapter's MenuAdapter to
 * performItemAction, dismissal is forwarded to listAdapter, and closing the root menu dismisses
 * the dialog. dialog and listAdapter are assigned from outside and must be set before the dialog
 * delivers events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class DialogMenuListener
        implements DialogInterface.OnKeyListener,
        DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener,
        MenuCallback {

    public AppAlertDialog dialog;
    public final MenuModel menuBuilder;
    public MenuListPresenter listAdapter;

    public DialogMenuListener(MenuModel menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    // MenuCallback
    @Override
    public final void onCloseMenu(MenuModel menu, boolean z) {
        BaseDialog baseDialog;
        // The dialog is dismissed when all menus close or when the closed menu is this listener's
        // own root; a submenu closing alone leaves the dialog open.
        if ((z || menu == this.menuBuilder) && (baseDialog = this.dialog) != null) {
            baseDialog.dismiss();
        }
    }

    // MenuCallback
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        // Submenus are never opened from here; returning false leaves that handling to others.
        return false;
    }

    // DialogInterface.OnClickListener
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuListPresenter presenter = listAdapter;
        // The adapter is created lazily on the first click, so that getItem(i) can index by the
        // clicked position.
        if (presenter.adapter == null) {
            presenter.adapter = presenter.new MenuAdapter();
        }
        MenuItemModel item = (MenuItemModel) presenter.adapter.getItem(i);
        menuBuilder.performItemAction(item, null, 0);
    }

    // DialogInterface.OnDismissListener
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Passes true, telling the presenter that all menus closed with the dialog.
        listAdapter.onCloseMenu(menuBuilder, true);
    }

    // DialogInterface.OnKeyListener
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        MenuModel menu = menuBuilder;
        // MENU and BACK are tracked as a press-release pair. The first down press starts tracking
        // on the decor view's dispatcher state and is consumed. A non-canceled up event that is
        // being tracked closes the menu and dismisses the dialog.
        if (i == KeyEvent.KEYCODE_MENU || i == KeyEvent.KEYCODE_BACK) {
            Window window;
            KeyEvent.DispatcherState keyDispatcherState;
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
                window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(keyEvent)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, repeated presses and untracked releases fall through to the menu's shortcut
        // handling, whose result becomes the return value.
        return menu.performShortcut(i, keyEvent, 0);
    }

}
