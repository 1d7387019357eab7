/*
 * Wraps AppreciationAnalysisBinding.inflate as a three-argument function, so generic code can
 * create that binding. The shared INSTANCE records arity 3, the owner class, the method name and
 * the JVM signature. invoke casts its arguments to inflater, parent and attach flag, so a null
 * third argument fails when unboxed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnalysisInflater extends FunctionReferenceImpl
        implements Function3 {

    public static final AnalysisInflater INSTANCE = new AnalysisInflater(3, AppreciationAnalysisBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationAnalysisBinding;", 0);

    public AnalysisInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        return AppreciationAnalysisBinding.inflate(inflater, parent, attachToParent);
    }
}
