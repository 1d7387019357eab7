/*
 * Builds a view holder for a binding. It asks the provider for the ArticleListAdapter on each call
 * and passes the binding and adapter to HolderFactory.create.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProviderInvoker2 implements Function1 {
   public final AdapterProvider provider;

   public ProviderInvoker2(AdapterProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(Object arg) {
      o84 binding = (o84) arg;
      binding.getClass();
      ArticleListAdapter adapter = (ArticleListAdapter) this.provider.invoke();
      return HolderFactory.create(adapter, binding, binding, adapter);
   }
}
