/*
 * A shared Function3 that gets an item index from bi0.d using its three arguments, then passes the
 * holder's u field, the third argument and that index to holder.v.b.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ItemUpdater implements Function3 {
   public static final ItemUpdater INSTANCE = new ItemUpdater();

   @Override
   public final Object invoke(Object var1, Object var2, Object var3) {
      Receiver scope = (Receiver) var1;
      int itemIndex = BindingFactory.resolveIndex((Number) var2, scope, var3);
      ScopedWrapper holder = (ScopedWrapper) scope;
      holder.options.onBindViewHolder(holder.scope, var3, itemIndex);
      return Unit.INSTANCE;
   }
}
