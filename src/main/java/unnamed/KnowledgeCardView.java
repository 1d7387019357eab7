/*
 * A card view that inflates its own layout and wraps the card container and RecyclerView in a
 * KnowledgeCardBinding. It wires the list through setupList with an ActionRouter of kind 16.
 * Binding a card and resetting both call g0(0) on the list. Every constructor ends in the
 * three-argument form, and the mask form replaces masked arguments with defaults.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Card;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBindings;

public final class KnowledgeCardView extends BaseCardView {
    public static final int DEFAULT_STYLE = 0;
    public final KnowledgeCardBinding binding;

    public KnowledgeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @Override
    public final void bindData() {
        // Binds again the card the base class currently holds, so refresh follows the full bind
        // path, including the list call.
        updateCard(getCard());
    }

    public final KnowledgeCardBinding getBinding() {
        return binding;
    }

    @Override
    public final void updateCard(Card data) {
        super.updateCard(data);
        binding.list.scrollToPosition(0);
    }

    @Override
    public final void onReset() {
        binding.list.scrollToPosition(0);
    }

    public KnowledgeCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    public KnowledgeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.knowledge_card_impl, this, false);
        addView(view);
        // missingId records which lookup failed. It starts at card and switches to list once card
        // is found, so the error names the first absent ID.
        int missingId = R.id.card;
        View card = ViewBindings.findChildViewById(view, R.id.card);
        if (card != null) {
            missingId = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                this.binding = new KnowledgeCardBinding((ConstraintLayout) view, card, recyclerView);
                setupList(recyclerView, new ActionRouter(16, this));
                // The next button tells the lesson's step listener that this card is done.
                View next = ViewBindings.findChildViewById(view, R.id.card_next);
                next.setVisibility(ScreenUtil.isPad() ? View.GONE : View.VISIBLE);
                ClickBinder2.bind(next, new ActionRouter(1, this));
                // Item animations are turned off for this list.
                recyclerView.setItemAnimator(null);
                return;
            }
        }
        // Reached only when a required view is missing, and the message includes its resource
        // name. The throw after it means the constructor never completes without assigning the
        // final binding field.
        ErrorUtils.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        throw null;
    }

    public KnowledgeCardView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker $constructor_marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. The one-argument
        // constructor passes 6, so both defaults apply; the two-argument constructor passes 4 and
        // keeps attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
