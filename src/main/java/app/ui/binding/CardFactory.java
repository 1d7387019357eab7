/*
 * Builds and tears down card view holders through one Function1 whose behaviour is chosen by an
 * integer index. Indices 0 to 8 take a CardViewHolder, forward its binding to the presenter's
 * onRecycled and return Unit. Indices 9 to 14, and any other value, take an ItemView. They create
 * a presenter of a fixed kind, run its onCreate on that view and wrap both in a new
 * CardViewHolder. Only the nine recycling instances are created statically; building instances
 * come from the constructors.
 */
package app.ui.binding;

import app.core.CellBinder;
import app.item.ItemView;
import app.ui.adapters.Presenter;
import app.recycler.CardViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Indices 0-8 release a recycled holder; the others build a holder with a fixed presenter.
public final class CardFactory implements Function1
{
 public static final CardFactory kind0;
 public static final CardFactory kind1;
 public static final CardFactory kind2;
 public static final CardFactory kind3;
 public static final CardFactory kind4;
 public static final CardFactory kind5;
 public static final CardFactory kind6;
 public static final CardFactory kind7;
 public static final CardFactory kind8;

 static
 {
  kind0 = new CardFactory(0);
  kind1 = new CardFactory(1);
  kind2 = new CardFactory(2);
  kind3 = new CardFactory(3);
  kind4 = new CardFactory(4);
  kind5 = new CardFactory(5);
  kind6 = new CardFactory(6);
  kind7 = new CardFactory(7);
  kind8 = new CardFactory(8);
 }

 /**
  * Selects the branch in invoke. 0 to 8 recycle, 9 to 14 each build a specific presenter, and
  * anything else, such as 15 or -1, builds CardItemBinder(3).
  */
 public final int index;

 public CardFactory(int n)
 {
  index = n;
 }

 @Override
 public final Object invoke(Object obj)
 {
  switch (index)
  {
   case 0:
   {
    // A non-CardViewHolder argument fails this cast before the null check runs. A null argument
    // passes the cast and is rejected by the check.
    CardViewHolder viewHolder = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder, "$this$onRecycled");
    // Uses the same presenter and binding pair that CardActionHandler passes to bind, so binding
    // and recycling reach one presenter per holder.
    viewHolder.presenter.onRecycled(viewHolder.binding);
    return Unit.INSTANCE;
   }
   case 1:
   {
    CardViewHolder viewHolder2 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder2, "$this$onRecycled");
    viewHolder2.presenter.onRecycled(viewHolder2.binding);
    return Unit.INSTANCE;
   }
   case 2:
   {
    CardViewHolder viewHolder3 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder3, "$this$onRecycled");
    viewHolder3.presenter.onRecycled(viewHolder3.binding);
    return Unit.INSTANCE;
   }
   case 3:
   {
    CardViewHolder viewHolder4 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder4, "$this$onRecycled");
    viewHolder4.presenter.onRecycled(viewHolder4.binding);
    return Unit.INSTANCE;
   }
   case 4:
   {
    CardViewHolder viewHolder5 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder5, "$this$onRecycled");
    viewHolder5.presenter.onRecycled(viewHolder5.binding);
    return Unit.INSTANCE;
   }
   case 5:
   {
    CardViewHolder viewHolder6 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder6, "$this$onRecycled");
    viewHolder6.presenter.onRecycled(viewHolder6.binding);
    return Unit.INSTANCE;
   }
   case 6:
   {
    CardViewHolder viewHolder7 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder7, "$this$onRecycled");
    viewHolder7.presenter.onRecycled(viewHolder7.binding);
    return Unit.INSTANCE;
   }
   case 7:
   {
    CardViewHolder viewHolder8 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder8, "$this$onRecycled");
    viewHolder8.presenter.onRecycled(viewHolder8.binding);
    return Unit.INSTANCE;
   }
   case 8:
   {
    CardViewHolder viewHolder9 = (CardViewHolder)obj;
    Intrinsics.checkNotNullParameter(viewHolder9, "$this$onRecycled");
    viewHolder9.presenter.onRecycled(viewHolder9.binding);
    return Unit.INSTANCE;
   }
   case 9:
   {
    // Building branches receive the item view, not a holder, and a null view throws at the check
    // below.
    ItemView view = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // The index-to-binder mapping is not in order: 9 gives CardItemBinder(1), 10 gives 5 and 11
    // gives 0.
    Presenter presenter = new CardItemBinder(1);
    // onCreate runs before the holder exists, so the presenter is already prepared when the holder
    // is handed out for binding.
    presenter.onCreate(view);
    // Each call makes a fresh presenter, so no two holders built here share one.
    return new CardViewHolder(view, presenter);
   }
   case 10:
   {
    ItemView view2 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view2, "it");
    Presenter presenter2 = new CardItemBinder(5);
    presenter2.onCreate(view2);
    return new CardViewHolder(view2, presenter2);
   }
   case 11:
   {
    ItemView view3 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view3, "it");
    Presenter presenter3 = new CardItemBinder(0);
    presenter3.onCreate(view3);
    return new CardViewHolder(view3, presenter3);
   }
   case 12:
   {
    ItemView view4 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view4, "it");
    Presenter presenter4 = new CardItemBinder(2);
    presenter4.onCreate(view4);
    return new CardViewHolder(view4, presenter4);
   }
   case 13:
   {
    ItemView view5 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view5, "it");
    Presenter presenter5 = new CardItemBinder(4);
    presenter5.onCreate(view5);
    return new CardViewHolder(view5, presenter5);
   }
   case 14:
   {
    ItemView view6 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view6, "it");
    // Index 14 is the only branch that uses a CellBinder rather than a CardItemBinder.
    Presenter presenter6 = new CellBinder();
    presenter6.onCreate(view6);
    return new CardViewHolder(view6, presenter6);
   }
   default:
   {
    // Reached for index 15 and above and for negative values.
    ItemView view7 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view7, "it");
    Presenter presenter7 = new CardItemBinder(3);
    presenter7.onCreate(view7);
    return new CardViewHolder(view7, presenter7);
   }
  }
 }

 // The provider is not kept; only the index decides the behaviour.
 public CardFactory(Function0 function0, int n)
 {
  index = n;
 }
}
