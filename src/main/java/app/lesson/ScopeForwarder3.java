/*
 * A binding callback that takes a holder, a position and a data item, and forwards the data to the
 * holder's presenter through onBind. All six kinds run the same steps.
 */
package app.lesson;

import app.ui.cards.CardHolder;
import app.ui.cards.CardViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ScopeForwarder3 implements Function3 {
   public static final app.lesson.ScopeForwarder3 KIND_0 = new app.lesson.ScopeForwarder3(0);
   public static final app.lesson.ScopeForwarder3 KIND_1 = new app.lesson.ScopeForwarder3(1);
   public static final app.lesson.ScopeForwarder3 KIND_2 = new app.lesson.ScopeForwarder3(2);
   public static final app.lesson.ScopeForwarder3 KIND_3 = new app.lesson.ScopeForwarder3(3);
   public static final app.lesson.ScopeForwarder3 KIND_4 = new app.lesson.ScopeForwarder3(4);
   public static final app.lesson.ScopeForwarder3 KIND_5 = new app.lesson.ScopeForwarder3(5);
   public final int kind;

   public ScopeForwarder3(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object a(Object holder, Object position, Object data) {
      switch(this.kind) {
      case 0: {
         CardHolder cardHolder = (CardHolder)holder;
         ((Number)position).intValue();
         // A null data item throws here, before onBind is reached.
         Intrinsics.checkNotNullParameter(data, "data");
         CardViewHolder cardViewHolder = (CardViewHolder)cardHolder;
         // onBind receives the inner holder stored in the CardViewHolder, not the CardViewHolder
         // itself, together with the data.
         cardViewHolder.viewGroup.onBind(cardViewHolder.holder, data);
         return Unit.INSTANCE;
      }
      case 1: {
         CardHolder cardHolder = (CardHolder)holder;
         ((Number)position).intValue();
         Intrinsics.checkNotNullParameter(data, "data");
         CardViewHolder cardViewHolder = (CardViewHolder)cardHolder;
         cardViewHolder.viewGroup.onBind(cardViewHolder.holder, data);
         return Unit.INSTANCE;
      }
      case 2: {
         CardHolder cardHolder = (CardHolder)holder;
         ((Number)position).intValue();
         Intrinsics.checkNotNullParameter(data, "data");
         CardViewHolder cardViewHolder = (CardViewHolder)cardHolder;
         cardViewHolder.viewGroup.onBind(cardViewHolder.holder, data);
         return Unit.INSTANCE;
      }
      case 3: {
         CardHolder cardHolder = (CardHolder)holder;
         ((Number)position).intValue();
         Intrinsics.checkNotNullParameter(data, "data");
         CardViewHolder cardViewHolder = (CardViewHolder)cardHolder;
         cardViewHolder.viewGroup.onBind(cardViewHolder.holder, data);
         return Unit.INSTANCE;
      }
      case 4: {
         CardHolder cardHolder = (CardHolder)holder;
         ((Number)position).intValue();
         Intrinsics.checkNotNullParameter(data, "data");
         CardViewHolder cardViewHolder = (CardViewHolder)cardHolder;
         cardViewHolder.viewGroup.onBind(cardViewHolder.holder, data);
         return Unit.INSTANCE;
      }
      // Reached by kind 5 and by any value outside 0 to 4.
      default: {
         CardHolder cardHolder = (CardHolder)holder;
         ((Number)position).intValue();
         Intrinsics.checkNotNullParameter(data, "data");
         CardViewHolder cardViewHolder = (CardViewHolder)cardHolder;
         cardViewHolder.viewGroup.onBind(cardViewHolder.holder, data);
         return Unit.INSTANCE;
      }
      }
   }
}
