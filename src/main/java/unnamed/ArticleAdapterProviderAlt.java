/*
 * For each parent, asks the AdapterFactory for a new ArticleListAdapter and returns the holder
 * from BindingFactory.createHolder, which receives the parent twice and that adapter twice.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class ArticleAdapterProviderAlt implements Function1<ViewBinding, Object> {
    public final Function0 adapterProvider;

    public ArticleAdapterProviderAlt(Function0 adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object invoke(ViewBinding parent) {
        ArticleListAdapter provider = (ArticleListAdapter) this.adapterProvider.invoke();
        Object result = BindingFactory.createHolder(provider, parent, parent, provider);
        return result;
    }
}
