/*
 * Holds a pair of dimension inputs and maps them to start and end values. Integer.MIN_VALUE means
 * leave that value unchanged, and isReversed swaps the mapping.
 */
package unnamed;

public final class DimensionState {
    public int startValue;
    public int endValue;
    public int horizontal;
    public int vertical;
    public int maximum;
    public int minimum;
    public boolean isReversed;
    public boolean isSet;

    public final void setDimensions(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.isSet = true;
        // Not reversed: horizontal sets start and vertical sets end. Reversed: vertical sets start
        // and horizontal sets end. Example: reversed, with horizontal 8 and vertical MIN_VALUE,
        // keeps startValue and sets endValue to 8.
        if (!isReversed) {
            if (horizontal != Integer.MIN_VALUE) {
                startValue = horizontal;
            }
            if (vertical != Integer.MIN_VALUE) {
                endValue = vertical;
                return;
            }
            return;
        }
        if (vertical != Integer.MIN_VALUE) {
            startValue = vertical;
        }
        if (horizontal != Integer.MIN_VALUE) {
            endValue = horizontal;
        }
    }
}
