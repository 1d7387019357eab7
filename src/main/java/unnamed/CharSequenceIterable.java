/*
 * Wraps a character sequence as a source whose every iterator is a new LineSplitIterator over that
 * same sequence.
 */
package unnamed;

import java.util.Iterator;

public final class CharSequenceIterable implements CharSequenceSource {
    public final CharSequence sequence;

    public CharSequenceIterable(CharSequence charSequence) {
        this.sequence = charSequence;
    }

    @Override // unnamed.CharSequenceSource
    public final Iterator iterator() {
        return new LineSplitIterator(this.sequence);
    }
}
