/*
 * Calls producer to obtain an ArticleListAdapter, then passes it to BindingFactory.collectWith
 * along with the given HasRootView, used for both scope arguments. A null argument fails at
 * getClass first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProducerCollector
implements Function1 {
    public final oi1 producer;

    public ProducerCollector(oi1 producer) {
        this.producer = producer;
    }

    @Override
    public final Object invoke(Object object) {
        HasRootView scope = (HasRootView)object;
        scope.getClass();
        ArticleListAdapter collectionReference = (ArticleListAdapter)this.producer.invoke();
        return BindingFactory.collectWith(collectionReference, scope, scope, collectionReference);
    }
}
