/*
 * Creates a ScopedWrapper for a holder. Each call takes a fresh ArticleListAdapter from
 * adapterProvider and attaches it to the given ViewBinding through BindingFactory.attach; a null
 * holder throws at getClass.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ProviderCollector implements Function1 {
    public final Function0 adapterProvider;

    public ProviderCollector(Function0 adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object invoke(Object p0) {
        ViewBinding hasRootView = (ViewBinding) p0;
        hasRootView.getClass();

        ArticleListAdapter adapter = (ArticleListAdapter) adapterProvider.invoke();

        ScopedWrapper wrapper = BindingFactory.attach(adapter, hasRootView, hasRootView, adapter);
        return wrapper;
    }
}
