/*
 * Adapts ItemCourseStructureTitleBinding.inflate to a three-argument function, so the course
 * structure title item can be inflated through a generic Function3.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseStructureTitleBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; the arity 3 and the signature string identify the wrapped inflate
     * method to the base reference class.
     */
    public static final CourseStructureTitleBindingFactory INSTANCE = new CourseStructureTitleBindingFactory(3, ItemCourseStructureTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureTitleBinding;", 0);

    public CourseStructureTitleBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ItemCourseStructureTitleBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
