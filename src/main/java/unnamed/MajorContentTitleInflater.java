/*
 * Exposes ItemMajorContentTitleBinding.inflate as a three-argument function through one shared
 * instance, so callers can pass it wherever a Function3 is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MajorContentTitleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The constructor arguments describe the referenced method: arity 3, owner class, method name
     * and JVM signature.
     */
    public static final MajorContentTitleInflater INFLATER = new MajorContentTitleInflater(3, ItemMajorContentTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentTitleBinding;", 0);

    public MajorContentTitleInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean; a null value fails on unboxing.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        return ItemMajorContentTitleBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
