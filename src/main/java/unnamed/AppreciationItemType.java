/*
 * How appreciation rows of the appreciation list are inflated: item_appreciation through
 * AppreciationViewHolder.inflate(inflater, parent, attachToParent).
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

public final class AppreciationItemType implements Function3 {
    public static final AppreciationItemType INSTANCE = new AppreciationItemType();

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return AppreciationViewHolder.inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
