/*
 * Holds nine shared Function3 instances, each tagged with an index, that bind one item of data
 * into a card holder. invoke takes the holder, its position and the data. It casts the holder to
 * CardViewHolder and hands that holder's binding and the data to the holder's presenter, then
 * returns Kotlin's Unit. The index picks a switch branch, but no branch differs, so any instance
 * behaves the same, including ones built through the public constructor with other indices.
 */
package app.ui.binding;

import app.recycler.CardHolder;
import app.recycler.CardViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Binds the given data to the holder's presenter; every index does the same work.
public final class CardActionHandler implements Function3
{
 /**
  * Created once in the static block below and never reassigned, so callers can share these instead
  * of allocating a handler per use.
  */
 public static final CardActionHandler handler0;
 public static final CardActionHandler handler1;
 public static final CardActionHandler handler2;
 public static final CardActionHandler handler3;
 public static final CardActionHandler handler4;
 public static final CardActionHandler handler5;
 public static final CardActionHandler handler6;
 public static final CardActionHandler handler7;
 public static final CardActionHandler handler8;

 static
 {
  handler0 = new CardActionHandler(0);
  handler1 = new CardActionHandler(1);
  handler2 = new CardActionHandler(2);
  handler3 = new CardActionHandler(3);
  handler4 = new CardActionHandler(4);
  handler5 = new CardActionHandler(5);
  handler6 = new CardActionHandler(6);
  handler7 = new CardActionHandler(7);
  handler8 = new CardActionHandler(8);
 }

 /**
  * Chooses the switch branch in invoke and is fixed at construction.
  */
 public final int index;

 public CardActionHandler(int n)
 {
  index = n;
 }

 @Override
 public final Object invoke(Object object, Object object2, Object object3)
 {
  // Index 8, and any index outside 0 to 7, falls through to default.
  switch (index)
  {
   case 0:
   {
    // The first argument must be a CardViewHolder at runtime even though it is typed CardHolder.
    // Any other CardHolder throws ClassCastException at the cast two lines down.
    CardHolder holder = (CardHolder)object;
    ((Number)object2).intValue();
    // This check runs after the position is unboxed, so a null position fails first. A null data
    // argument then throws here, before the presenter sees it. The position's value is read but
    // plays no part in the bind.
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder = (CardViewHolder)holder;
    // The presenter and the binding both come from the same holder, so each holder's data lands in
    // its own views.
    cardViewHolder.presenter.bind(cardViewHolder.binding, object3);
    // Unit fills Function3's return type; callers get no result.
    return Unit.INSTANCE;
   }
   case 1:
   {
    CardHolder holder2 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder2 = (CardViewHolder)holder2;
    cardViewHolder2.presenter.bind(cardViewHolder2.binding, object3);
    return Unit.INSTANCE;
   }
   case 2:
   {
    CardHolder holder3 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder3 = (CardViewHolder)holder3;
    cardViewHolder3.presenter.bind(cardViewHolder3.binding, object3);
    return Unit.INSTANCE;
   }
   case 3:
   {
    CardHolder holder4 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder4 = (CardViewHolder)holder4;
    cardViewHolder4.presenter.bind(cardViewHolder4.binding, object3);
    return Unit.INSTANCE;
   }
   case 4:
   {
    CardHolder holder5 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder5 = (CardViewHolder)holder5;
    cardViewHolder5.presenter.bind(cardViewHolder5.binding, object3);
    return Unit.INSTANCE;
   }
   case 5:
   {
    CardHolder holder6 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder6 = (CardViewHolder)holder6;
    cardViewHolder6.presenter.bind(cardViewHolder6.binding, object3);
    return Unit.INSTANCE;
   }
   case 6:
   {
    CardHolder holder7 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder7 = (CardViewHolder)holder7;
    cardViewHolder7.presenter.bind(cardViewHolder7.binding, object3);
    return Unit.INSTANCE;
   }
   case 7:
   {
    CardHolder holder8 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder8 = (CardViewHolder)holder8;
    cardViewHolder8.presenter.bind(cardViewHolder8.binding, object3);
    return Unit.INSTANCE;
   }
   default:
   {
    CardHolder holder9 = (CardHolder)object;
    ((Number)object2).intValue();
    Intrinsics.checkNotNullParameter(object3, "data");
    CardViewHolder cardViewHolder9 = (CardViewHolder)holder9;
    cardViewHolder9.presenter.bind(cardViewHolder9.binding, object3);
    return Unit.INSTANCE;
   }
  }
 }
}
