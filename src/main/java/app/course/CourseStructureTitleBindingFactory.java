/*
 * Exposes ItemCourseStructureTitleBinding.inflate as one shared three-argument function for
 * creating title row bindings.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.ItemCourseStructureTitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseStructureTitleBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final CourseStructureTitleBindingFactory INSTANCE = new CourseStructureTitleBindingFactory();

    public CourseStructureTitleBindingFactory() {
        super(3, ItemCourseStructureTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureTitleBinding;", 0);
    }

    /**
     * Casts the arguments to inflater, parent and attach flag and returns the binding from
     * inflate. A null flag fails when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ItemCourseStructureTitleBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
