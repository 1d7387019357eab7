/*
 * Sequence over source that applies selector together with the ordered flag. Each iterator call
 * creates a fresh FilteringIterator, so every traversal restarts from the beginning.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectingSequence implements CharSequenceSource {
    public final boolean ordered;
    public final Function1 selector;
    public final CharSequenceSource source;

    public SelectingSequence(CharSequenceSource charSequenceSource, boolean z, Function1 function1) {
        this.source = charSequenceSource;
        this.ordered = z;
        this.selector = function1;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }

    /**
     * Default-argument constructor: when i has the 2 bit set, ordered becomes true and z is
     * ignored.
     */
    public SelectingSequence(CharSequenceSource charSequenceSource, boolean z, Function1 function1, int i, DefaultConstructorMarker constructorMarker) {
        this(charSequenceSource, (i & 2) != 0 ? true : z, function1);
    }
}
