/*
 * A Runnable that first, when a callback is present, calls its onOpenChanged(false) while
 * helper.isOpening is held true. It then dispatches the item with a null second argument and 4,
 * but only when the item is enabled and has a submenu.
 */
package unnamed;

public final class MenuOpenRunnable implements Runnable {
	public final MenuOwner owner;
	public final MenuHelper.Callback menuHelper;
	public final MenuEntry menuItem;
	public final MenuDispatcher dispatcher;

	public MenuOpenRunnable(MenuOwner owner, MenuHelper.Callback menuHelper, MenuEntry item, MenuDispatcher dispatcher) {
		this.owner = owner;
		this.menuHelper = menuHelper;
		this.menuItem = item;
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		MenuHelper helper = owner.helper;
		MenuHelper.Callback callback = menuHelper;
		if (callback != null) {
			helper.isOpening = true;
			callback.callback.onOpenChanged(false);
			helper.isOpening = false;
		}
		MenuEntry item = menuItem;
		if (item.isEnabled() && item.hasSubMenu()) {
			dispatcher.dispatchMenuItem(item, null, 4);
		}
	}
}
