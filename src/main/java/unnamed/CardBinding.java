/*
 * View binding for layout item_guide_knowledge_card.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView circle;

    public CardBinding(LinearLayout rootView, TextView circle) {
        this.rootView = rootView;
        this.circle = circle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
