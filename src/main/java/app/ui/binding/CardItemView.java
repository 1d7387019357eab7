/*
 * Base exercise view that carries one card, set after construction, and a TaggedHolder over an
 * initially empty list, which getDataSource exposes.
 */
package app.ui.binding;

import android.content.Context;

import com.cyraren.archaism.data.Card;

import app.core.TaggedHolder;
import app.source.DataSource;
import app.exercise.ui.ExerciseView;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardItemView extends ExerciseView
{
 public Card card;
 public final TaggedHolder dataSource = new TaggedHolder(new java.util.ArrayList());

 public CardItemView(Context context)
 {
  super(context, null, 0);
 }

 public final Card getCard()
 {
  // Reading the card before setCard throws UninitializedPropertyAccessException; the throw null
  // after that call is never reached.
  Card card = this.card;
  if (card != null)
  {
   return card;
  }
  Intrinsics.throwUninitializedPropertyAccessException("card");
  throw null;
 }

 public final DataSource getDataSource()
 {
  return dataSource;
 }

 public final void setCard(Card card)
 {
  Intrinsics.checkNotNullParameter(card, "<set-?>");
  this.card = card;
 }
}
