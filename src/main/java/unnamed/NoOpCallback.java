/*
 * Shared singleton callback that only checks its scope argument is non-null and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpCallback implements Function1 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final Object invoke(Object scope) {
      ((ResultScope) scope).getClass();
      return Unit.INSTANCE;
   }
}
