/*
 * Creates card view holders from item views, using a presenter supplied by a stored Function0.
 * Each invoke calls the provider once, casts the result to Presenter, runs its onCreate on the
 * view and wraps the view and presenter in a new CardViewHolder. Every index takes the same path.
 */
package app.ui.binding;

import app.item.ItemView;
import app.ui.adapters.Presenter;
import app.recycler.CardViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardFactoryProvider implements Function1
{
 public final int index;
 /**
  * Called on every invoke, so whether holders share a presenter depends on what it returns each
  * time.
  */
 public final Function0 provider;

 public CardFactoryProvider(Function0 function0, int n)
 {
  this.index = n;
  this.provider = function0;
 }

 @Override
 public final Object invoke(Object obj)
 {
  switch (index)
  {
   case 0:
   {
    ItemView view = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view, "it");
    // A provider that returns anything other than a Presenter throws ClassCastException here.
    Presenter presenter = (Presenter)provider.invoke();
    presenter.onCreate(view);
    return new CardViewHolder(view, presenter);
   }
   case 1:
   {
    ItemView view2 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view2, "it");
    Presenter presenter2 = (Presenter)provider.invoke();
    presenter2.onCreate(view2);
    return new CardViewHolder(view2, presenter2);
   }
   case 2:
   {
    ItemView view3 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view3, "it");
    Presenter presenter3 = (Presenter)provider.invoke();
    presenter3.onCreate(view3);
    return new CardViewHolder(view3, presenter3);
   }
   case 3:
   {
    ItemView view4 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view4, "it");
    Presenter presenter4 = (Presenter)provider.invoke();
    presenter4.onCreate(view4);
    return new CardViewHolder(view4, presenter4);
   }
   default:
   {
    ItemView view5 = (ItemView)obj;
    Intrinsics.checkNotNullParameter(view5, "it");
    Presenter presenter5 = (Presenter)provider.invoke();
    presenter5.onCreate(view5);
    return new CardViewHolder(view5, presenter5);
   }
  }
 }
}
