/*
 * Bind callback that has a card holder's presenter bind the third argument to the holder's item
 * view. The second argument is ignored, and the holder must be a CardViewHolder or the cast
 * throws.
 */
package app.privacy;

import app.ui.cards.CardHolder;
import app.ui.cards.CardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UpdateRecordAction implements Function3 {
    public static final UpdateRecordAction INSTANCE = new UpdateRecordAction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardHolder cardHolder = (CardHolder) obj;
        CardViewHolder cardViewHolder = (CardViewHolder) cardHolder;
        cardViewHolder.presenter.bind(cardViewHolder.itemView, obj3);
        return Unit.INSTANCE;
    }
}
