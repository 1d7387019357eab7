/*
 * Wraps a CharSequenceSource, rejecting null at construction through getClass. Each iterator call
 * hands out a fresh IndexWrapper over this wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements CharSequenceSource {

    public final CharSequenceSource source;

    public IterableWrapper(CharSequenceSource charSequenceSource) {
        charSequenceSource.getClass();
        this.source = charSequenceSource;
    }

    @Override
    public final Iterator iterator() {
        return new IndexWrapper(this);
    }
}
