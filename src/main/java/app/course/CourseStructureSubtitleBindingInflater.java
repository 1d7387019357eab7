/*
 * Same behaviour as CourseStructureSubtitleBindingFactory: a shared three-argument function around
 * CourseSubtitleBinding.inflate.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.CourseSubtitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseStructureSubtitleBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CourseStructureSubtitleBindingInflater INSTANCE = new CourseStructureSubtitleBindingInflater();

    public CourseStructureSubtitleBindingInflater() {
        super(3, CourseSubtitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureSubtitleBinding;", 0);
    }

    /**
     * Casts to inflater, parent and attach flag and delegates. A null flag throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return CourseSubtitleBinding.inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
