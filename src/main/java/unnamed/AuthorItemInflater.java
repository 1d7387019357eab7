/*
 * Wraps ItemMajorContentAuthorBinding.inflate as a three-argument Function3 so it can be handed
 * around as a value. INSTANCE is the shared object, and invoke only casts its arguments and
 * forwards them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * 指向 ItemMajorContentAuthorBinding.inflate 的函数引用
 */
public final class AuthorItemInflater extends mj1 implements Function3 {
    public static final AuthorItemInflater INSTANCE = new AuthorItemInflater(3, ItemMajorContentAuthorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentAuthorBinding;", 0);

    public AuthorItemInflater(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // A null third argument throws NullPointerException when it is unboxed here, before
        // inflate runs. Arguments of the wrong type throw ClassCastException at the casts above.
        boolean booleanValue = ((Boolean) attachToParent).booleanValue();
        ItemMajorContentAuthorBinding inflate = ItemMajorContentAuthorBinding.inflate(layoutInflater, parent, booleanValue);

        return inflate;
    }
}
