/*
 * Wraps MajorContentItemBinding.inflate as a three-argument function object: call casts its
 * arguments to a LayoutInflater, a ViewGroup and a Boolean and forwards them. INFLATE is the
 * single shared instance, carrying the reference's arity, owner, name and signature.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InflateFunction extends FunctionReferenceImpl implements Function3 {
   public static final InflateFunction INFLATE = new InflateFunction(3, MajorContentItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemMajorContentSentenceBinding;", 0);

   public InflateFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // Unboxing throws on a null flag, and getClass throws on a null inflater; a null parent is
      // passed through.
      boolean attachToParent = ((Boolean)attachArg).booleanValue();
      inflater.getClass();
      return MajorContentItemBinding.inflate(inflater, parent, attachToParent);
   }
}
