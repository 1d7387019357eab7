/*
 * Exposes CourseSubtitleBinding.inflate as one shared three-argument function for creating
 * subtitle row bindings.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.CourseSubtitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseStructureSubtitleBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final CourseStructureSubtitleBindingFactory INSTANCE = new CourseStructureSubtitleBindingFactory();

    public CourseStructureSubtitleBindingFactory() {
        // Metadata for Kotlin function-reference equality and toString; invoke does not read it.
        super(3, CourseSubtitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureSubtitleBinding;", 0);
    }

    /**
     * Casts the arguments to inflater, parent and attach flag, and returns whatever
     * CourseSubtitleBinding.inflate returns. A null third argument fails when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return CourseSubtitleBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
