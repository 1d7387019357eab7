/*
 * Kotlin function object that inflates the course structure list's spacer row binding; callers use
 * the shared INSTANCE and call invoke with an inflater, a parent and an attach flag, and the work
 * is passed straight to ItemEmptySpaceBinding.inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Inflater of the course structure list's spacer rows: ItemEmptySpaceBinding::inflate. */
public final class CourseStructureBinder extends FunctionReferenceImpl implements Function3 {
    public static final CourseStructureBinder INSTANCE = new CourseStructureBinder(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);

    public CourseStructureBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The third argument must be a non-null Boolean: it is cast and unboxed, so null or
        // another type throws here.
        return ItemEmptySpaceBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
