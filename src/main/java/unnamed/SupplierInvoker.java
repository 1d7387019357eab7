/*
 * Takes a view binding, which must not be null, asks the supplier for a new PurrText, and returns
 * what BindingFactory.combine builds from the two.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public final class SupplierInvoker implements Function1 {
    public final ValueFactory supplier;

    public SupplierInvoker(ValueFactory valueFactory) {
        this.supplier = valueFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        PurrText text = (PurrText) this.supplier.invoke();
        return BindingFactory.combine(text, viewBinding, viewBinding, text);
    }
}
