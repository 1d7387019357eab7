/*
 * List adapter for a menu's items. It either refreshes the menu and uses its overflow items, or
 * uses its visible items, and always hides the currently expanded item. checkedPosition stores
 * that item's index and is the shared state behind getItem and getCount. findCheckedIndex must run
 * before those are used, which is why it runs in the constructor and in notifyDataSetChanged.
 * getView adds a group divider where the group id changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {
    public final boolean includeHidden;
    public final LayoutInflater inflater;
    public final ActionMenu menu;
    public final int itemLayout;
    /**
     * -1 means no item is hidden. Otherwise it is the index of the expanded item in the overflow
     * list.
     */
    public int checkedPosition = -1;
    public boolean forceIcon;

    public MenuItemAdapter(ActionMenu menu2, LayoutInflater layoutInflater, boolean z, int i) {
        this.includeHidden = z;
        this.inflater = layoutInflater;
        this.menu = menu2;
        this.itemLayout = i;
        findCheckedIndex();
    }

    /**
     * The expanded item is searched for by reference in overflowItems after a refresh. If there is
     * no expanded item, or it is not in that list, the position resets to -1.
     */
    public final void findCheckedIndex() {
        ActionMenu actionMenu = this.menu;
        ActionMenuItem expandedItem = actionMenu.expandedItem;
        if (expandedItem != null) {
            actionMenu.refreshItems();
            ArrayList arrayList = actionMenu.overflowItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((ActionMenuItem) arrayList.get(i)) == expandedItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override
    public final ActionMenuItem getItem(int i) {
        ArrayList arrayListL;
        if (this.includeHidden) {
            this.menu.refreshItems();
            arrayListL = this.menu.overflowItems;
        } else {
            arrayListL = this.menu.getVisibleItems();
        }
        int i2 = this.checkedPosition;
        // Positions at or after the hidden index shift by one. With checkedPosition 2, adapter
        // positions 0 and 1 map to 0 and 1, and position 2 maps to list index 3.
        return (ActionMenuItem) arrayListL.get((i2 < 0 || i < i2) ? i : i + 1);
    }

    @Override
    public final int getCount() {
        ArrayList arrayListL;
        if (this.includeHidden) {
            this.menu.refreshItems();
            arrayListL = this.menu.overflowItems;
        } else {
            arrayListL = this.menu.getVisibleItems();
        }
        // One fewer row than the list size while an item is hidden. For a list of 5 with one
        // expanded item, the count is 4.
        return this.checkedPosition < 0 ? arrayListL.size() : arrayListL.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int i2 = getItem(i).groupId;
        int i3 = i - 1;
        // The first row is compared with itself, so it never gets a divider.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        // A divider appears only when the menu allows group dividers and this row's group id
        // differs from the row above, for example at the step from group 1 to group 2.
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && i2 != i4);
        MenuItemBinder menuItemBinder = (MenuItemBinder) view;
        // Only ever turns the forced icon on. A recycled view whose flag was set earlier is not
        // turned back off here.
        if (this.forceIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        menuItemBinder.bind(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden index is recomputed before observers are told, so the counts they then read
        // match the current expanded item.
        findCheckedIndex();
        super.notifyDataSetChanged();
    }
}
