/*
 * Exposes ItemCourseCoreSentenceBinding.inflate as a Kotlin three-argument function taking a
 * LayoutInflater, a parent ViewGroup and an attach flag, so code that accepts a Function3 can
 * build that row binding; INSTANCE is the shared object.
 */
package app.guide;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemCourseCoreSentenceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCourseCoreSentenceBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final ItemCourseCoreSentenceBindingFactory INSTANCE = new ItemCourseCoreSentenceBindingFactory();

    public ItemCourseCoreSentenceBindingFactory() {
        super(3, ItemCourseCoreSentenceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseCoreSentenceBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p3 is unboxed to boolean here, so a null flag throws NullPointerException.
        ItemCourseCoreSentenceBinding binding = ItemCourseCoreSentenceBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
        return binding;
    }
}
