/*
 * Writes a collection to out by handing each element in turn to the delegate: kind 0 takes an
 * Iterable, and any other kind takes an array. A null value writes nothing.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IterableArrayAdapter extends Intrinsics {
   public final int kind;
   public final Intrinsics delegate;

   public IterableArrayAdapter(Intrinsics delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final void c(qa3 out, Object value) {
      int kind = this.kind;
      Intrinsics delegate = this.delegate;
      switch(kind) {
         case 0:
            Iterable it = (Iterable)value;
            if (it != null) {
               Iterator iterator = it.iterator();

               while(iterator.hasNext()) {
                  this.delegate.c(out, iterator.next());
               }
            }
            break;
         default:
            if (value != null) {
               // java.lang.reflect.Array handles any array type and boxes primitive elements, so
               // an int[] reaches the delegate as Integer values; a value that is not an array
               // makes it throw IllegalArgumentException.
               int length = Array.getLength(value);

               for(int i = 0; i < length; ++i) {
                  Intrinsics handler = this.delegate;
                  handler.c(out, Array.get(value, i));
               }
            }
      }

   }
}
