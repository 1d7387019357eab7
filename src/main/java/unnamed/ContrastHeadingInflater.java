/*
 * Function object that forwards an inflater, a parent and an attach flag to
 * ContrastHeadingBinding.inflate, so the contrast heading row can be built wherever a
 * three-argument inflate function is expected. It holds no state, and the shared INFLATER records
 * the target method's name and signature.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContrastHeadingInflater extends FunctionReferenceImpl implements Function3 {

  public static final ContrastHeadingInflater INFLATER = new ContrastHeadingInflater(3, ContrastHeadingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemAppreciationExtendContrastHeadingBinding;", 0);

  @Override
  public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
    LayoutInflater inflater = (LayoutInflater) inflaterObj;
    ViewGroup parent = (ViewGroup) parentObj;
    boolean attach = (Boolean) attachObj;
    // ContrastHeadingBinding.inflate decides from attach whether the view joins parent.
    return ContrastHeadingBinding.inflate(inflater, parent, attach);
  }

  public ContrastHeadingInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

}
