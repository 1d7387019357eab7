/*
 * The holder creator an ItemBuilder has until setCallbacks sets another: wraps the inflated view
 * binding in a BindingViewHolder.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public final class DefaultValidator implements Function1 {
    public static final DefaultValidator INSTANCE = new DefaultValidator();

    @Override
    public final Object invoke(Object binding) {
        return new BindingViewHolder((ViewBinding) binding);
    }
}
