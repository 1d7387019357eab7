/*
 * Forwards a menu item click to a Button's performClick and returns true, so the menu treats the
 * click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

/**
 * 把菜单项的点击转发给对应的按钮
 */
public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public MenuItemClickDelegate(Button button) {
        this.button = button;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object toggleButtonGroup = ToggleButtonGroup.instance;
        this.button.performClick();
        return true;
    }
}
