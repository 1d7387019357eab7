/*
 * Builds the content-row binding of the course structure list as a Kotlin function object of three
 * arguments. It inflates and looks up the view itself instead of delegating, and it fails fast
 * when the layout lacks its content view.
 */
package unnamed;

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

/**
 * Inflater of the course structure list's content rows (item_course_structure_content): the
 * layout is inflated detached, added to the parent only when asked, and its content view bound.
 */
public final class CourseStructureItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final CourseStructureItemInflater INSTANCE = new CourseStructureItemInflater(3, ItemCourseStructureContentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureContentBinding;", 0);

    public CourseStructureItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        ViewGroup group = (ViewGroup) parent;
        // Passing the parent without attaching lets the layout's root take layout params sized for
        // that parent. Attaching is left to the flag below, so the view is added at most once.
        View root = ((LayoutInflater) inflater).inflate(R.layout.item_course_structure_content, group, false);
        if (((Boolean) attachToParent).booleanValue()) {
            group.addView(root);
        }
        ExpandableTextView content = (ExpandableTextView) ViewBindings.findChildViewById(root, R.id.content);
        // A null here means the inflated layout has no view with this id; the exception names that
        // id's resource.
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.content)));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return new ItemCourseStructureContentBinding((ConstraintLayout) root, content);
    }
}
