/*
 * Applies a ScopedWrapper's options to its target and returns the unit singleton; the shared
 * INSTANCE holds no state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewCleanupAction implements Function1 {
   public static final ViewCleanupAction INSTANCE = new ViewCleanupAction();

   @Override
   public final Object invoke(Object value) {
      ScopedWrapper wrapper = (ScopedWrapper)value;
      wrapper.options.onViewDetachedFromWindow(wrapper.scope);
      return Unit.INSTANCE;
   }
}
