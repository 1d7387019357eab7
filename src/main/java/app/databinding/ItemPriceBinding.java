/*
 * View binding for layout item_price.xml (plain view-binding form: the views its callers use).
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps one price item's views as final fields: a FrameLayout root and four TextViews, assigned
 * only in the constructor.
 */
public final class ItemPriceBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView priceView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * All four text parameters are TextViews, so their position (priceView, textView, textView2,
     * textView3) is the only thing tying each argument to its field.
     */
    public ItemPriceBinding(FrameLayout rootView, TextView priceView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the FrameLayout root as given.
        return rootView;
    }
}
