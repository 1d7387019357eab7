/*
 * Singleton function reference that inflates the empty-space item binding from an inflater, a
 * parent and an attach flag through Function3. The untyped invoke casts its three arguments and
 * forwards them to the typed overload. That overload delegates to BindingFactory.inflate with the
 * flag first and the inflater given twice.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class EmptySpaceBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceBindingInflater INSTANCE = new EmptySpaceBindingInflater(3, EmptySpaceBinder.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    public EmptySpaceBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public final Object invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean z) {
        return BindingFactory.inflate(z, layoutInflater, layoutInflater, viewGroup);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException. The flag stays boxed, so a null Boolean
        // reaches BindingFactory unchanged.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }
}
