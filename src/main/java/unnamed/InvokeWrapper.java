/*
 * On every call, it takes a fresh value from the stored invoker, casts it to sv1, and passes it,
 * together with the o84 argument given twice, to bi0.f.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements Function1 {
   public final Function0 invoker;

   public InvokeWrapper(Function0 invoker) {
      this.invoker = invoker;
   }

   @Override
   public final Object invoke(Object var1) {
      ViewBinding owner = (ViewBinding) var1;
      ArticleListAdapter invocable = (ArticleListAdapter) this.invoker.invoke();
      return BindingFactory.create(invocable, owner, owner, invocable);
   }
}
