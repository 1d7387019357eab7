/*
 * View binding for layout knowledge_card_impl.xml (plain view-binding form: the views its callers use).
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no inflate or bind, so whoever constructs it supplies all three views, and nothing here
 * checks them for null. card is typed as a plain View; list is a RecyclerView the caller fills.
 */
public final class KnowledgeCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View card;
    public final RecyclerView list;

    public KnowledgeCardBinding(ConstraintLayout rootView, View card, RecyclerView list) {
        this.rootView = rootView;
        this.card = card;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
