/*
 * Missing from the first commit; written from its callers: the item of the quote-mark rows of a
 * card page's list (NoteSpec, item_card_quot; SwitchedFunction 1 registers the row type under this
 * class's name). ViewStateBinder shows its active view when expanded is true and its inactive view
 * otherwise. Nothing in this layer creates one yet.
 */
package unnamed;

public final class NoteCardEntry {
    public final boolean expanded;

    public NoteCardEntry(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NoteCardEntry && this.expanded == ((NoteCardEntry) other).expanded);
    }

    @Override
    public int hashCode() {
        return this.expanded ? 1 : 0;
    }

    @Override
    public String toString() {
        return "NoteCardEntry(expanded=" + this.expanded + ")";
    }
}
