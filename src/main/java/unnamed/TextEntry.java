/*
 * A blank spacer row of a card or analysis list: height in pixels (and a background colour, 0 for
 * none). The list's empty-space item (item_empty_space) shows it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextEntry {
    public final int height;
    public final int color;

    public TextEntry(int height, int color) {
        this.height = height;
        this.color = color;
    }

    public TextEntry(int height) {
        this(height, 0);
    }

    /** The default-argument form: bit 2 leaves color at 0. */
    public TextEntry(int height, int color, int mask, DefaultConstructorMarker marker) {
        this(height, (mask & 2) != 0 ? 0 : color);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getColor() {
        return this.color;
    }
}
