/*
 * A single Function1 class whose behaviour is fixed by the kind given at construction, used for
 * list item callbacks. Kinds 0, 1 and 4 to 7 take a CardViewHolder and pass its inner holder to
 * its viewGroup's onViewAttached. Kind 2 tests whether a value is an Exam, and kind 3 casts a
 * value to Exam. Kind 8 and above take a binding, hand it to a new presenter through
 * onViewDetached, and wrap both in a new CardViewHolder. The shared constants cover kinds 0 to 7;
 * the other kinds need a public constructor.
 */
package app.lesson;

import app.core.CellBinder;
import app.ui.adapters.Presenter;
import app.ui.cards.CardViewHolder;
import com.cyraren.archaism.data.Exam;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ItemCallbackFunction implements Function1 {
   /**
    * The only state is kind, so one instance per kind can be shared by every caller.
    */
   public static final ItemCallbackFunction KIND_0 = new ItemCallbackFunction(0);
   public static final ItemCallbackFunction KIND_1 = new ItemCallbackFunction(1);
   public static final ItemCallbackFunction KIND_2 = new ItemCallbackFunction(2);
   public static final ItemCallbackFunction KIND_3 = new ItemCallbackFunction(3);
   public static final ItemCallbackFunction KIND_4 = new ItemCallbackFunction(4);
   public static final ItemCallbackFunction KIND_5 = new ItemCallbackFunction(5);
   public static final ItemCallbackFunction KIND_6 = new ItemCallbackFunction(6);
   public static final ItemCallbackFunction KIND_7 = new ItemCallbackFunction(7);
   public final int kind;

   public ItemCallbackFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Each cast throws ClassCastException for an argument of the wrong type, and each
      // checkNotNullParameter throws on null before any work is done.
      switch(this.kind) {
      case 0: {
         CardViewHolder cardViewHolder = (CardViewHolder)value;
         Intrinsics.checkNotNullParameter(cardViewHolder, "$this$onRecycled");
         cardViewHolder.viewGroup.onViewAttached(cardViewHolder.holder);
         return Unit.INSTANCE;
      }
      case 1: {
         CardViewHolder cardViewHolder = (CardViewHolder)value;
         Intrinsics.checkNotNullParameter(cardViewHolder, "$this$onRecycled");
         cardViewHolder.viewGroup.onViewAttached(cardViewHolder.holder);
         return Unit.INSTANCE;
      }
      // A type predicate: the result is a boxed Boolean, true only for Exam instances, and null is
      // rejected before the test.
      case 2:
         Intrinsics.checkNotNullParameter(value, "it");
         return value instanceof Exam;
      // The cast throws for any value that is not an Exam, so running kind 2 first on the same
      // value avoids the exception.
      case 3:
         Intrinsics.checkNotNullParameter(value, "it");
         return (Exam)value;
      case 4: {
         CardViewHolder cardViewHolder = (CardViewHolder)value;
         Intrinsics.checkNotNullParameter(cardViewHolder, "$this$onRecycled");
         cardViewHolder.viewGroup.onViewAttached(cardViewHolder.holder);
         return Unit.INSTANCE;
      }
      case 5: {
         CardViewHolder cardViewHolder = (CardViewHolder)value;
         Intrinsics.checkNotNullParameter(cardViewHolder, "$this$onRecycled");
         cardViewHolder.viewGroup.onViewAttached(cardViewHolder.holder);
         return Unit.INSTANCE;
      }
      case 6: {
         CardViewHolder cardViewHolder = (CardViewHolder)value;
         Intrinsics.checkNotNullParameter(cardViewHolder, "$this$onRecycled");
         cardViewHolder.viewGroup.onViewAttached(cardViewHolder.holder);
         return Unit.INSTANCE;
      }
      case 7: {
         CardViewHolder cardViewHolder = (CardViewHolder)value;
         Intrinsics.checkNotNullParameter(cardViewHolder, "$this$onRecycled");
         cardViewHolder.viewGroup.onViewAttached(cardViewHolder.holder);
         return Unit.INSTANCE;
      }
      // Each call builds a fresh presenter. The binding goes to the new CellBinder through
      // onViewDetached before both are stored together in the returned CardViewHolder.
      case 8: {
         w1.a_2 binding = (w1.a_2)value;
         Intrinsics.checkNotNullParameter(binding, "it");
         Presenter presenter = new CellBinder();
         presenter.onViewDetached(binding);
         return new CardViewHolder(binding, presenter);
      }
      case 9: {
         w1.a_2 binding = (w1.a_2)value;
         Intrinsics.checkNotNullParameter(binding, "it");
         Presenter presenter = new CellBinder();
         presenter.onViewDetached(binding);
         return new CardViewHolder(binding, presenter);
      }
      // The only difference from the neighbouring kinds is the presenter, which is an
      // ExamItemBinder here.
      case 10: {
         w1.a_2 binding = (w1.a_2)value;
         Intrinsics.checkNotNullParameter(binding, "it");
         Presenter presenter = new ExamItemBinder();
         presenter.onViewDetached(binding);
         return new CardViewHolder(binding, presenter);
      }
      case 11: {
         w1.a_2 binding = (w1.a_2)value;
         Intrinsics.checkNotNullParameter(binding, "it");
         Presenter presenter = new CellBinder();
         presenter.onViewDetached(binding);
         return new CardViewHolder(binding, presenter);
      }
      // Every kind outside 0 to 11, negative ones included, falls through to this branch and
      // behaves like kind 8.
      default: {
         w1.a_2 binding = (w1.a_2)value;
         Intrinsics.checkNotNullParameter(binding, "it");
         Presenter presenter = new CellBinder();
         presenter.onViewDetached(binding);
         return new CardViewHolder(binding, presenter);
      }
      }
   }

   public ItemCallbackFunction(Function0 function, int kind) {
      this.kind = kind;
   }
}
