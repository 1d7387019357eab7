/*
 * Singleton function that wraps a view in an ln0 when it is a ViewGroup and returns null for any
 * other view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class m94 implements Function1 {
    public static final m94 a = new m94();

    @Override
    public final Object invoke(Object input) {
        View view = (View)input;
        // A null input also gives null, since instanceof is false for null.
        ViewGroup group = view instanceof ViewGroup ? (ViewGroup)view : null;
        if (group != null) {
            return new ln0(group);
        }
        return null;
    }
}
