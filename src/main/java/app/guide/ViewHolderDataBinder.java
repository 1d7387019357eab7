/*
 * Bind callbacks for a card list: both kinds cast the holder to CardViewHolder and pass its
 * binding and the data item to its presenter's bind. BINDER_A and BINDER_B behave the same way.
 */
package app.guide;

import app.holder.CardHolder;
import app.holder.CardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderDataBinder implements Function3 {
  public static final ViewHolderDataBinder BINDER_A = new ViewHolderDataBinder(0);
  public static final ViewHolderDataBinder BINDER_B = new ViewHolderDataBinder(1);

  public final int kind;

  public ViewHolderDataBinder(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object holder, Object index, Object data) {
    switch (kind) {
      case 0: {
        CardHolder cardHolder = (CardHolder) holder;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(data, "data");
        // A CardHolder that is not a CardViewHolder fails this cast.
        CardViewHolder viewHolder = (CardViewHolder) cardHolder;
        viewHolder.presenter.bind(viewHolder.binding, data);
        break;
      }
      default: {
        CardHolder cardHolder = (CardHolder) holder;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(data, "data");
        CardViewHolder viewHolder = (CardViewHolder) cardHolder;
        viewHolder.presenter.bind(viewHolder.binding, data);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
