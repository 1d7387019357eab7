/*
 * How the rows of one item type are inflated: a view-binding inflate function (LayoutInflater,
 * parent, attachToParent) or a view-binding class whose static inflate method is called.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemFilterRequest {
    public final Function3 inflaterFun;
    public final Class bindingClass;

    public ItemFilterRequest(Function3 inflaterFun, Class bindingClass) {
        this.inflaterFun = inflaterFun;
        this.bindingClass = bindingClass;
    }

    /** Bit 2 of the mask stands for a missing bindingClass argument. */
    public ItemFilterRequest(Function3 inflaterFun, Class bindingClass, int mask, DefaultConstructorMarker marker) {
        this(inflaterFun, (mask & 2) != 0 ? null : bindingClass);
    }

    /** Inflates one row's binding for the given parent, not attached to it. */
    public final Object inflate(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (this.inflaterFun != null) {
            return this.inflaterFun.invoke(inflater, parent, Boolean.FALSE);
        }
        if (this.bindingClass != null) {
            try {
                return this.bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, Boolean.FALSE);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot inflate " + this.bindingClass.getName(), e);
            }
        }
        throw new IllegalStateException("No inflater set.");
    }
}
