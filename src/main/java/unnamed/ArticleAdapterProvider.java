/*
 * Given a parent, obtains a fresh ArticleListAdapter from the AdapterFactory and builds a holder
 * with BindingFactory.createHolder, passing the parent twice and the adapter twice.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class ArticleAdapterProvider implements Function1<ViewBinding, Object> {
    public final Function0 adapterProvider;

    public ArticleAdapterProvider(Function0 adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object invoke(ViewBinding parent) {
        ArticleListAdapter adapter = (ArticleListAdapter) this.adapterProvider.invoke();
        Object holder = BindingFactory.createHolder(adapter, parent, parent, adapter);
        return holder;
    }
}
