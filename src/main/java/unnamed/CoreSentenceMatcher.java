/*
 * Wraps ItemCourseCoreSentenceBinding.inflate as a three-argument Kotlin function, so the course
 * summary's row setup can hold the inflater as a value. One shared INSTANCE is created when the
 * class loads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemCourseCoreSentenceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Inflater of the course summary's core-sentence rows: ItemCourseCoreSentenceBinding::inflate. */
public final class CoreSentenceMatcher extends FunctionReferenceImpl implements Function3 {
    /**
     * The arity and JVM descriptor identify the referenced method for Kotlin reflection and for
     * reference equality.
     */
    public static final CoreSentenceMatcher INSTANCE = new CoreSentenceMatcher(3, ItemCourseCoreSentenceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseCoreSentenceBinding;", 0);

    public CoreSentenceMatcher(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Arguments come untyped: a wrong type throws ClassCastException, and a null attach flag
        // throws NullPointerException when unboxed.
        return ItemCourseCoreSentenceBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
