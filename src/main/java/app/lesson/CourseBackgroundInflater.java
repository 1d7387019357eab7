/*
 * Exposes ItemCourseBackgroundBinding.inflate as a three-argument Kotlin function reference,
 * shared through one static instance, so code that takes a Function3 can create background row
 * bindings.
 */
package app.lesson;

import com.cyraren.archaism.databinding.ItemCourseBackgroundBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseBackgroundInflater extends FunctionReferenceImpl implements Function3 {
    public static final CourseBackgroundInflater instance = new CourseBackgroundInflater();

    public CourseBackgroundInflater() {
        // Arity 3, owner class, method name and JVM signature describe the referenced inflate
        // method for the reference's reflection and equality.
        super(3, ItemCourseBackgroundBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseBackgroundBinding;",
                0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // The value is unboxed when passed to inflate, so a null attach argument throws
        // NullPointerException.
        Boolean attachToRoot = (Boolean) attach;

        ItemCourseBackgroundBinding binding = ItemCourseBackgroundBinding.inflate(layoutInflater, viewGroup, attachToRoot);

        return binding;
    }
}
