/*
 * Adapts a platform ActionProvider to the menu's ActionProviderBase by passing each query and
 * action on to mInner. It also bridges visibility callbacks. setVisibilityListener stores the menu
 * listener and registers this wrapper on the inner provider, so later visibility changes come back
 * through onActionProviderVisibilityChanged. That callback marks the owning item's presenter dirty
 * and updates it.
 */
package unnamed;

import android.content.Context;
import android.view.ActionProvider;
import android.view.View;

public final class ActionProviderWrapper extends ActionProviderBase implements ActionProvider.VisibilityListener {
    public MenuVisibilityListener mListener;
    public final ActionProvider mInner;

    /**
     * menuHost is not stored.
     */
    public ActionProviderWrapper(MenuHost menuHost, Context context, ActionProvider actionProvider) {
        super(context);
        this.mInner = actionProvider;
    }

    @Override
    public final boolean hasSubMenu() {
        return this.mInner.hasSubMenu();
    }

    @Override
    public final View onCreateActionView() {
        return this.mInner.onCreateActionView();
    }

    @Override
    public final boolean onPerformDefaultAction() {
        return this.mInner.onPerformDefaultAction();
    }

    @Override
    public final void onPrepareSubMenu(SubMenuWrapper subMenuWrapper) {
        this.mInner.onPrepareSubMenu(subMenuWrapper);
    }

    @Override
    public final boolean overridesItemVisibility() {
        return this.mInner.overridesItemVisibility();
    }

    @Override
    public final View onCreateActionView(MenuItemWrapper menuItemWrapper) {
        return this.mInner.onCreateActionView(menuItemWrapper);
    }

    @Override
    public final boolean isVisible() {
        return this.mInner.isVisible();
    }

    @Override
    public final void setVisibilityListener(MenuVisibilityListener menuVisibilityListener) {
        this.mListener = menuVisibilityListener;
        // Registers this wrapper on every call, even when the listener passed in is null; the null
        // check happens only when a callback arrives.
        this.mInner.setVisibilityListener(this);
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        MenuVisibilityListener menuVisibilityListener = this.mListener;
        if (menuVisibilityListener != null) {
            // The listener's owner must be a MenuItemWrapper; the isVisible value is not passed
            // on, and the presenter is simply marked dirty and updated.
            SubMenuPresenter subMenuPresenter = ((MenuItemWrapper) menuVisibilityListener.owner).presenter;
            subMenuPresenter.dirty = true;
            subMenuPresenter.update(true);
        }
    }
}
