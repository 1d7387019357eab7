/*
 * The contract a menu presenter follows: binding to a menu, expanding and collapsing items,
 * handling submenus and menu close, and refreshing its view.
 */
package unnamed;

import android.content.Context;

public interface MenuPresenter {
    boolean expandItemView(MenuItemModel item);

    boolean flagActionItems();

    void initForMenu(Context context, MenuModel menu);

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void setCallback(PresenterCallback callback);

    void updateMenuView(boolean cleared);

    boolean collapseItemView(MenuItemModel item);
}
