/*
 * Runs the same steps as InvokeWrapper: every call takes a new value from the invoker and hands
 * it, with the o84 argument twice, to bi0.f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper2 implements Function1 {
   public final Function0 invoker;

   public InvokeWrapper2(Function0 invoker) {
      this.invoker = invoker;
   }

   @Override
   public final Object invoke(Object var1) {
      o84 owner = (o84) var1;
      sv1 invocable2 = (sv1) this.invoker.invoke();
      return bi0.f(invocable2, owner, owner, invocable2);
   }
}
