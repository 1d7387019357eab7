/*
 * Function that detaches a ScopedWrapper's target through its own options and returns
 * Unit.INSTANCE; a null argument throws NullPointerException at getClass().
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewDetacher implements Function1 {
   public static final ViewDetacher INSTANCE = new ViewDetacher();

   @Override
   public final Object invoke(Object value) {
      ScopedWrapper wrapper = (ScopedWrapper)value;
      wrapper.getClass();
      wrapper.options.onViewDetachedFromWindow(wrapper.scope);
      return Unit.INSTANCE;
   }
}
