/*
 * Wraps SentenceItemBinding.inflate as a three-argument function, so it can serve as a
 * layout-binding factory. INSTANCE is the shared reference, and invoke casts and forwards all
 * three arguments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SentenceItemInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * FunctionRef stores this metadata, but invoke calls SentenceItemBinding.inflate directly
    * without using it.
    */
   public static final SentenceItemInflater INSTANCE = new SentenceItemInflater(3, SentenceItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemSentenceBinding;", 0);

   public SentenceItemInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflater, Object parent, Object attachToParent) {
      // A null or non-Boolean third argument throws here, before inflation starts.
      boolean attach = (Boolean) attachToParent;
      return SentenceItemBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, attach);
   }
}
