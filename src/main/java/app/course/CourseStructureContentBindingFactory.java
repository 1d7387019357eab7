/*
 * Inflates the structure-content row layout and binds its single required child, an
 * ExpandableTextView, into an ItemCourseStructureContentBinding.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.widget.ExpandableTextView;

import databinding.ItemCourseStructureContentBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseStructureContentBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final CourseStructureContentBindingFactory INSTANCE = new CourseStructureContentBindingFactory();

    public CourseStructureContentBindingFactory() {
        // The metadata names the generated inflate method for Kotlin reference equality, toString
        // and reflection. invoke performs the inflation itself.
        super(3, ItemCourseStructureContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureContentBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup group = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflated unattached and added by hand when requested, so view is always the row root.
        // The missing-view check runs after that add.
        View view = inflater.inflate(R.layout.item_course_structure_content, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // content is the only required child. When it is absent, the exception names R.id.content
        // by its resource name.
        ExpandableTextView content = (ExpandableTextView) ViewBindings.findChildViewById(view, R.id.content);
        if (content == null) {
            String resourceName = view.getResources().getResourceName(R.id.content);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemCourseStructureContentBinding((ConstraintLayout) view, content);
    }
}
