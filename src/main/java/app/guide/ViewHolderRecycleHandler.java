/*
 * Holder callbacks for a card list. Kinds 0 and 1 pass a recycled holder's binding to its
 * presenter's recycle. Kind 2 builds a new CardViewHolder around a w1.a_2 with a fresh CellBinder
 * as its presenter. The recycle kinds return Unit, while kind 2 returns the new holder.
 */
package app.guide;

import app.core.CellBinder;
import app.holder.CardViewHolder;
import app.ui.adapters.Presenter;
import app.lesson.SingletonFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderRecycleHandler implements Function1 {
  public static final ViewHolderRecycleHandler RECYCLE_A = new ViewHolderRecycleHandler(0);
  public static final ViewHolderRecycleHandler RECYCLE_B = new ViewHolderRecycleHandler(1);

  public final int kind;

  public ViewHolderRecycleHandler(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object value) {
    switch (kind) {
      case 0: {
        CardViewHolder viewHolder = (CardViewHolder) value;
        Intrinsics.checkNotNullParameter(viewHolder, "$this$onRecycled");
        viewHolder.presenter.recycle(viewHolder.binding);
        break;
      }
      case 1: {
        CardViewHolder viewHolder = (CardViewHolder) value;
        Intrinsics.checkNotNullParameter(viewHolder, "$this$onRecycled");
        viewHolder.presenter.recycle(viewHolder.binding);
        break;
      }
      default: {
        w1.a_2 view = (w1.a_2) value;
        Intrinsics.checkNotNullParameter(view, "it");
        Presenter binder = new CellBinder();
        // create is called with the view before the holder is built around the presenter.
        binder.create(view);
        return new CardViewHolder(view, binder);
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * The factory argument is not used; this constructor always makes kind 2, the holder builder.
   */
  public ViewHolderRecycleHandler(SingletonFactory factory) {
    this.kind = 2;
  }
}
