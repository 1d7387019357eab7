/*
 * Wraps ItemEmptySpaceBinding.inflate as a shared three-argument function for creating empty-space
 * rows. The super call names the target method and its JVM signature. invoke casts its three
 * arguments to LayoutInflater, ViewGroup and Boolean, so mismatched types throw
 * ClassCastException.
 */
package app.course;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemEmptySpaceBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;

public final class EmptySpaceInflater extends FunctionReferenceImpl implements Function3 {
    public static final EmptySpaceInflater INSTANCE = new EmptySpaceInflater();

    public EmptySpaceInflater() {
        super(3, ItemEmptySpaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/cyraren/archaism/databinding/ItemEmptySpaceBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ItemEmptySpaceBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
