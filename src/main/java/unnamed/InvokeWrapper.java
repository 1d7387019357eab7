/*
 * On every call, it takes a fresh value from the stored invoker, casts it to sv1, and passes it,
 * together with the o84 argument given twice, to bi0.f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements Function1 {
   public final Function0 invoker;

   public InvokeWrapper(Function0 invoker) {
      this.invoker = invoker;
   }

   @Override
   public final Object invoke(Object var1) {
      o84 owner = (o84) var1;
      sv1 invocable = (sv1) this.invoker.invoke();
      return bi0.f(invocable, owner, owner, invocable);
   }
}
