/*
 * Missing from the first commit; written from its caller (DispatchLambda 5, the lesson background rows): the row inflater
 * ItemCourseBackgroundBinding::inflate as a Function3 (LayoutInflater, parent, attach).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LessonBackgroundRenderer extends FunctionReferenceImpl implements Function3 {
    public static final LessonBackgroundRenderer INSTANCE = new LessonBackgroundRenderer();

    public LessonBackgroundRenderer() {
        super(3, ItemCourseBackgroundBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseBackgroundBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ItemCourseBackgroundBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
