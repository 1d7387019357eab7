/*
 * Creates a ScopedWrapper per holder: a fresh ArticleListAdapter comes from adapterProvider on
 * every call and is attached to the ViewBinding through BindingFactory.attach.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ProviderCollector2 implements Function1 {
    public final Function0 adapterProvider;

    public ProviderCollector2(Function0 adapterProvider) {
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
