/*
 * Missing from the first commit; written from its caller (DispatchLambda 26): builds the footer
 * row's view holder for a binding, asking the provider for the footer's ArticleListAdapter on
 * each call (as ProviderInvoker2 does).
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PoemFooterFactory implements Function1 {
    public final Function0 provider;

    public PoemFooterFactory(Function0 provider) {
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
