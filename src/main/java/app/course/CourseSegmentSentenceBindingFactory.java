/*
 * Inflates the segment-sentence row layout and wraps it in an ItemCourseSegmentSentenceBinding. If
 * a required child view is absent, it fails at once and names the first one missing.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.R;

import databinding.ItemCourseSegmentSentenceBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseSegmentSentenceBindingFactory extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance that can be passed wherever a three-argument inflate function is
     * expected.
     */
    public static final CourseSegmentSentenceBindingFactory INSTANCE = new CourseSegmentSentenceBindingFactory();

    public CourseSegmentSentenceBindingFactory() {
        // Arity 3, the owner class, the name and the JVM signature describe the referenced inflate
        // method for Kotlin's function-reference equality, toString and reflection. invoke does
        // its own inflation and does not read them.
        super(3, ItemCourseSegmentSentenceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseSegmentSentenceBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup group = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflates with attachToParent false and adds the view by hand when asked. That way view
        // is always the row root, not the parent that inflate would return with true.
        View view = inflater.inflate(R.layout.item_course_segment_sentence, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // id always holds the last ID looked up, so when a lookup returns null the exception names
        // that child. For example, if content is present but current is missing, the message
        // reports R.id.current.
        int id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
        if (content != null) {
            id = R.id.current;
            LottieAnimationView current = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.current);
            if (current != null) {
                id = R.id.keywords;
                DragFlowLayout keywords = (DragFlowLayout) ViewBindings.findChildViewById(view, R.id.keywords);
                if (keywords != null) {
                    id = R.id.translate;
                    TextView translate = (TextView) ViewBindings.findChildViewById(view, R.id.translate);
                    if (translate != null) {
                        return new ItemCourseSegmentSentenceBinding((ConstraintLayout) view, content, current, keywords, translate);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
