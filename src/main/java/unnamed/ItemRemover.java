/*
 * A shared Function1 that casts its argument to my1 and passes that holder's u field to
 * holder.v.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemRemover implements Function1 {
   public static final ItemRemover INSTANCE = new ItemRemover();

   @Override
   public final Object invoke(Object var1) {
      ScopedWrapper holder = (ScopedWrapper) var1;
      holder.options.onViewDetachedFromWindow(holder.scope);
      return Unit.INSTANCE;
   }
}
