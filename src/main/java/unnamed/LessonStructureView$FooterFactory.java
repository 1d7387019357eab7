package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder maker of the course structure list's spacer row: the row's binding is wrapped in a
 * ScopedWrapper together with a fresh row binder from the factory (IntLambda 4).
 */
public final class LessonStructureView$FooterFactory implements Function1 {
    public final Function0 factory;

    public LessonStructureView$FooterFactory(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object binding) {
        ArticleListAdapter adapter = (ArticleListAdapter) this.factory.invoke();
        return BindingFactory.create(adapter, (ViewBinding) binding, (ViewBinding) binding, adapter);
    }
}
