/*
 * A shared, stateless Function1 that ignores its argument and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpLambda implements Function1 {
   public static final NoOpLambda INSTANCE = new NoOpLambda();

   @Override
   public final Object invoke(Object var1) {
      return Unit.INSTANCE;
   }
}
