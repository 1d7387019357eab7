/*
 * Function object that takes (LayoutInflater, ViewGroup, Boolean), unboxes the flag and passes all
 * three to MajorContentItemBinding.inflate, returning the binding it produces.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemMajorContentSentenceInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; arity 3 matches invoke's three arguments, and the strings give the name and
     * signature of the inflate method.
     */
    public static final ItemMajorContentSentenceInflater INFLATER = new ItemMajorContentSentenceInflater(3, MajorContentItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentSentenceBinding;", 0);

    public ItemMajorContentSentenceInflater(int arity, Class cls, String str, String str2, int i) {
        super(arity, cls, str, str2, i);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        return MajorContentItemBinding.inflate(inflater, parent, attachToParent);
    }
}
