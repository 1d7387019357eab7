/*
 * Builds a binding for a root-view holder. Each call null-checks the holder, takes a fresh adapter
 * from the supplier, and passes both to BindingFactory.create, each one twice.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class SupplierMapper implements Function1 {
    public final Function0 supplier;

    public SupplierMapper(Function0 adapterSupplier) {
        this.supplier = adapterSupplier;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewBinding hasRootView = (ViewBinding) obj;
        hasRootView.getClass();
        ArticleListAdapter articleListAdapter = (ArticleListAdapter) this.supplier.invoke();
        return BindingFactory.create(articleListAdapter, hasRootView, hasRootView, articleListAdapter);
    }
}
