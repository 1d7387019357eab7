/*
 * Runs the same steps as InvokeWrapper: every call takes a new value from the invoker and hands
 * it, with the o84 argument twice, to bi0.f.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper2 implements Function1 {
   public final Function0 invoker;

   public InvokeWrapper2(Function0 invoker) {
      this.invoker = invoker;
   }

   @Override
   public final Object invoke(Object var1) {
      ViewBinding owner = (ViewBinding) var1;
      ArticleListAdapter invocable2 = (ArticleListAdapter) this.invoker.invoke();
      return BindingFactory.create(invocable2, owner, owner, invocable2);
   }
}
