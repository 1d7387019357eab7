/*
 * Wraps CourseSubtitleBinding.inflate as a three-argument function, so it can be passed wherever a
 * (LayoutInflater, ViewGroup, Boolean) binding factory is expected. INSTANCE is the shared
 * reference, and invoke casts each argument before forwarding it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseStructureSubtitleInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * The arity and descriptor are handed to FunctionRef to describe the referenced method. invoke
    * does not read them.
    */
   public static final CourseStructureSubtitleInflater INSTANCE = new CourseStructureSubtitleInflater(3, CourseSubtitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseStructureSubtitleBinding;", 0);

   public CourseStructureSubtitleInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflater, Object parent, Object attachToParent) {
      // If attachToParent is null, unboxing throws NullPointerException. A non-Boolean value
      // throws ClassCastException.
      boolean attach = (Boolean) attachToParent;
      return CourseSubtitleBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, attach);
   }
}
