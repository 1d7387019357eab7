/*
 * Function1 that takes a ViewBinding, asks the factory for a fresh ArticleListAdapter on each
 * call, and passes both to BinderFactory.createBinding, returning what that call builds.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SubscriptionLambda implements Function1 {
    public final Function0 factory;

    public SubscriptionLambda(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object item) {
        ViewBinding bindingHolder = (ViewBinding) item;
        bindingHolder.getClass();
        ArticleListAdapter adapter = (ArticleListAdapter) this.factory.invoke();
        return BindingFactory.create(adapter, bindingHolder, bindingHolder, adapter);
    }
}
