/*
 * On every call, it takes a fresh value from the stored invoker, casts it to sv1, and passes it,
 * together with the o84 argument given twice, to bi0.f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeWrapper implements Function1 {
   public final oi1 invoker;

   public InvokeWrapper(oi1 invoker) {
      this.invoker = invoker;
   }

   @Override
   public final Object invoke(Object var1) {
      o84 owner = (o84) var1;
      sv1 invocable = (sv1) this.invoker.invoke();
      return bi0.f(invocable, owner, owner, invocable);
   }
}
