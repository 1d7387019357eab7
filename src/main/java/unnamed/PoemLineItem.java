/*
 * Missing from the first commit; written from its callers (PoemPageAction, PoemLineBinder): one
 * row of a line list in select mode, the line and whether it is the selected one.
 */
package unnamed;

import com.cyraren.archaism.data.PoeticLine;

public final class PoemLineItem {
    public final PoeticLine line;
    public final boolean selected;

    public PoemLineItem(PoeticLine line, boolean selected) {
        this.line = line;
        this.selected = selected;
    }
}
