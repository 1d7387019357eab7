/*
 * Adapts the static ItemCourseStructureTitleBinding.inflate method into a three-argument Function3
 * and exposes it through the shared INSTANCE. invoke casts the inflater and parent and unboxes the
 * attach flag, so null or wrongly typed arguments throw.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseTitleInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The leading 3 matches invoke's three arguments, and the descriptor string gives the
     * referenced method's JVM signature.
     */
    public static final CourseTitleInflater INSTANCE = new CourseTitleInflater(3, ItemCourseStructureTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureTitleBinding;", 0);

    public CourseTitleInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean z = (Boolean) attachArg;
        return ItemCourseStructureTitleBinding.inflate(layoutInflater, viewGroup, z);
    }
}
