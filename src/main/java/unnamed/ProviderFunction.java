/*
 * Adapts a NoArgFunction into a one-argument function. Each invoke casts the argument to
 * ViewBinding, calls the provider for an ArticleListAdapter, and passes both to
 * BindingFactory.create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class ProviderFunction implements Function1 {
    public final Function0 provider;

    public ProviderFunction(Function0 function0) {
        this.provider = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        ViewBinding parentBinding = (ViewBinding) parent;
        ArticleListAdapter adapter = (ArticleListAdapter) provider.invoke();
        return BindingFactory.create(adapter, parentBinding, parentBinding, adapter);
    }
}
