/*
 * Adapts the static ItemEmptySpaceBinding.inflate method into a three-argument Kotlin function
 * object, so code that expects a Function3 can inflate that binding; INSTANCE is one shared,
 * stateless reference.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   public static final BindingInflater INSTANCE = new BindingInflater();

   public BindingInflater() {
      // Arity 3, the owner class, the method name and the JVM signature identify the referenced
      // method, so the signature must match inflate's real parameter and return types.
      super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
   }

   @Override
   public final Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The third argument is unboxed from Boolean, so null there throws NullPointerException;
      // arguments of other types throw ClassCastException.
      return ItemEmptySpaceBinding.inflate((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
   }
}
