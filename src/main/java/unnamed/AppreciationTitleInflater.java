/*
 * Exposes ItemAppreciationPoetryTitleBinding.inflate as a Function3 object, with INSTANCE as the
 * shared reference. invoke casts its three arguments and forwards them unchanged.
 */
package unnamed;

import com.cyraren.archaism.databinding.ItemAppreciationPoetryTitleBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * 指向 ItemAppreciationPoetryTitleBinding.inflate 的函数引用
 */
public final class AppreciationTitleInflater extends FunctionReferenceImpl implements Function3 {
    public static final AppreciationTitleInflater INSTANCE = new AppreciationTitleInflater(3, ItemAppreciationPoetryTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationPoetryTitleBinding;", 0);

    public AppreciationTitleInflater(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object attachToParent) {
        // Despite their names, textView2 holds the LayoutInflater and textView holds the parent
        // ViewGroup. A null third argument throws NullPointerException when unboxed, and wrong
        // types throw ClassCastException.
        LayoutInflater textView2 = (LayoutInflater) obj;
        ViewGroup textView = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) attachToParent).booleanValue();
        ItemAppreciationPoetryTitleBinding inflate = ItemAppreciationPoetryTitleBinding.inflate(textView2, textView, booleanValue);

        return inflate;
    }
}
