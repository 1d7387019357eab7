/*
 * Kotlin function with two behaviours picked by kind. The shared INSTANCE (kind 0) tells a
 * CardViewHolder's presenter that its view is being recycled. An instance built from an
 * AdapterConfig (kind 1) creates a CardViewHolder for an ItemView, backed by a new CellBinder
 * presenter.
 */
package app.privacy;

import app.core.CellBinder;
import app.factory.AdapterConfig;
import app.ui.binding.ItemView;
import app.ui.cards.CardViewHolder;
import app.ui.adapters.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();
    public final int kind;

    public ViewHolderFactory() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CardViewHolder cardViewHolder = (CardViewHolder) obj;
                cardViewHolder.presenter.onRecycled(cardViewHolder.itemView);
                return Unit.INSTANCE;
            default:
                ItemView itemView = (ItemView) obj;
                Presenter cellBinder = new CellBinder();
                // The presenter sees the item view before the holder wraps it.
                cellBinder.onCreated(itemView);
                return new CardViewHolder(itemView, cellBinder);
        }
    }

    public ViewHolderFactory(AdapterConfig adapterConfig) {
        this.kind = 1;
    }
}
