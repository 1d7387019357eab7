/*
 * One-argument Kotlin function that casts its argument to ViewBinding, asks the provider for an
 * ArticleListAdapter on each call, and passes both, each twice, to BindingFactory.create.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function1 {
    public final Function0 provider;

    public ProviderInvoker(Function0 provider) {

        this.provider = provider;

    }

    @Override
    public final Object invoke(Object p) {
        ViewBinding binding = (ViewBinding) p;
        ArticleListAdapter adapter = (ArticleListAdapter) provider.invoke();
        return BindingFactory.create(adapter, binding, binding, adapter);
    }
}
