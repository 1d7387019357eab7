/*
 * Wraps CourseSubtitleBinding.inflate as a three-argument function object, so binding creation can
 * be passed around as a value. The shared instance records arity 3, the owner class, the name and
 * a signature string.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubtitleBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SubtitleBindingInflater inflater = new SubtitleBindingInflater(3, CourseSubtitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/example/archaism/databinding/ItemCourseStructureSubtitleBinding;", 0);

    public SubtitleBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        layoutInflater.getClass();
        return CourseSubtitleBinding.inflate(layoutInflater, parent, booleanValue);
    }
}
