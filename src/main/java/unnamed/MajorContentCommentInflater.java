/*
 * Adapts the static MajorContentCommentBinding.inflate method into a three-argument Function3, so
 * it can be passed wherever a (LayoutInflater, ViewGroup, Boolean) factory is expected. The shared
 * INSTANCE is the only state, and invoke casts and unboxes its arguments before delegating.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MajorContentCommentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The leading 3 matches the three arguments invoke accepts, and the descriptor string records
     * the JVM signature of the referenced inflate method.
     */
    public static final MajorContentCommentInflater INSTANCE = new MajorContentCommentInflater(3, MajorContentCommentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentCommentBinding;", 0);

    public MajorContentCommentInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing the attach flag throws a NullPointerException on a null argument, and each cast
        // throws if an argument has the wrong type.
        boolean z = (Boolean) attachArg;
        return MajorContentCommentBinding.inflate(layoutInflater, viewGroup, z);
    }
}
