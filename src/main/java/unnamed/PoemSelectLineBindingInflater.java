/*
 * Singleton function reference to ItemPoemSelectLineBinding.inflate, exposed as a Function3 of
 * inflater, parent and attach flag. The untyped invoke casts and unboxes its arguments and calls
 * the typed overload. That overload checks the inflater for null and returns the generated
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PoemSelectLineBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PoemSelectLineBindingInflater INSTANCE = new PoemSelectLineBindingInflater(3, ItemPoemSelectLineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemPoemSelectLineBinding;", 0);

    public PoemSelectLineBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public final Object invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        layoutInflater.getClass();
        return ItemPoemSelectLineBinding.inflate(layoutInflater, viewGroup, z);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing makes a null attach flag throw NullPointerException before any inflation
        // happens.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }
}
