/*
 * Exposes ItemCourseCoreSentenceBinding.inflate as a three-argument function, shared through
 * INSTANCE, for creating core-sentence rows. The super call carries the method's arity, owner,
 * name and signature. invoke casts the inflater, the parent and a Boolean attach flag, throwing
 * ClassCastException on other types.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemCourseCoreSentenceBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class CoreSentenceInflater extends FunctionReferenceImpl implements Function3 {
    public static final CoreSentenceInflater INSTANCE = new CoreSentenceInflater();

    public CoreSentenceInflater() {
        super(3, ItemCourseCoreSentenceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemCourseCoreSentenceBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ItemCourseCoreSentenceBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
