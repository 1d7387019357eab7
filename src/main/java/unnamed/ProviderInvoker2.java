/*
 * Builds a view holder for a binding. It asks the provider for the ArticleListAdapter on each call
 * and passes the binding and adapter to HolderFactory.create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class ProviderInvoker2 implements Function1 {
   public final Function0 provider;

   public ProviderInvoker2(Function0 provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object arg) {
      ViewBinding binding = (ViewBinding) arg;
      binding.getClass();
      ArticleListAdapter adapter = (ArticleListAdapter) this.provider.invoke();
      return BindingFactory.create(adapter, binding, binding, adapter);
   }
}
