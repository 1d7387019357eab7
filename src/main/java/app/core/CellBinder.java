/*
 * Binds a full-width spacer cell. Each bound FooterItem sets the height of the binding's root
 * view, and attach and detach events are forwarded to CurveInterpolator.
 */
package app.core;

import app.ui.adapters.Presenter;
import anim.CurveInterpolator;
import databinding.ItemEmptySpaceBinding;
import viewbinding.ItemView;
import kotlin.jvm.internal.Intrinsics;

public final class CellBinder implements Presenter {

    @Override
    public final boolean isFullWidth() {
        return true;
    }

    @Override
    public final void bind(ItemView binding, Object value) {
        // The casts run before the null checks. A value of another type therefore fails with
        // ClassCastException, while null passes the cast and is then rejected by the check.
        ItemEmptySpaceBinding view = (ItemEmptySpaceBinding) binding;
        FooterItem item = (FooterItem) value;
        Intrinsics.checkNotNullParameter(view, "binding");
        Intrinsics.checkNotNullParameter(item, "data");
        view.root.getLayoutParams().height = item.height;
    }

    @Override
    public final void onViewAttached(ItemView binding) {
        CurveInterpolator.onAttached((ItemEmptySpaceBinding) binding);
    }

    @Override
    public final void onViewDetached(ItemView binding) {
        CurveInterpolator.onDetached((ItemEmptySpaceBinding) binding);
    }
}
