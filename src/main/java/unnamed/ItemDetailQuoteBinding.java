/*
 * View binding for layout item_detail_quote.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cyraren.archaism.widget.GreedyWrapTextView;

/**
 * Only a holder: the constructor takes the root and both text views as given, with no inflate or
 * bind step, so the caller finds content and translate itself.
 */
public final class ItemDetailQuoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final GreedyWrapTextView content;
    public final GreedyWrapTextView translate;

    public ItemDetailQuoteBinding(ConstraintLayout rootView, GreedyWrapTextView content, GreedyWrapTextView translate) {
        this.rootView = rootView;
        this.content = content;
        this.translate = translate;
    }

    /**
     * Returns the constructor's root unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
