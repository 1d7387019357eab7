/*
 * Implements several unrelated orderings, chosen by kind, and casts state to the type each one
 * needs. Kind 0 compares through a chain of key extractors. Kind 1 orders buttons inside a group.
 * Every other kind orders by a Measurer value, largest first.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparatorChain implements Comparator {
    public final int kind;
    public final Object state;

    public ComparatorChain(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0:
                // Each function maps both objects to a Comparable, and the first nonzero result
                // wins, so earlier functions take priority; 0 means every key tied.
                for (Function1 fn : (Function1[]) state) {
                    int result = ComparableUtils.compareValues((Comparable) fn.invoke(a), (Comparable) fn.invoke(b));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 1:
                ViewGroup group = (ToggleButtonGroup) state;
                MaterialButton first = (MaterialButton) a;
                MaterialButton second = (MaterialButton) b;
                // Boolean.compareTo puts false before true. Buttons whose u is false come first,
                // then unpressed before pressed, then by child position in the group.
                int compared = Boolean.valueOf(first.u).compareTo(Boolean.valueOf(second.u));
                if (compared == 0) {
                    compared = Boolean.valueOf(first.isPressed()).compareTo(Boolean.valueOf(second.isPressed()));
                    if (compared == 0) {
                        compared = Integer.compare(group.indexOfChild(first), group.indexOfChild(second));
                    }
                }
                return compared;
            default:
                Measurer measurer = (Measurer) state;
                // Subtracting a's measure from b's gives descending order. With measures 3 for a
                // and 7 for b, the result is 4, so a sorts after b.
                return measurer.measure(b) - measurer.measure(a);
        }
    }
}
