/*
 * Calls producer to obtain an ArticleListAdapter, then passes it to BindingFactory.collectWith
 * along with the given ViewBinding, used for both scope arguments. A null argument fails at
 * getClass first.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ProducerCollector
implements Function1 {
    public final Function0 producer;

    public ProducerCollector(Function0 producer) {
        this.producer = producer;
    }

    @Override
    public final Object invoke(Object object) {
        ViewBinding scope = (ViewBinding)object;
        scope.getClass();
        ArticleListAdapter collectionReference = (ArticleListAdapter)this.producer.invoke();
        return BindingFactory.collectWith(collectionReference, scope, scope, collectionReference);
    }
}
