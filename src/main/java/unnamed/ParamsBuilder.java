/*
 * Collects the fields and passes them, in constructor order, into a Params.
 */
package unnamed;

public final class ParamsBuilder {
    public byte[] bytes;
    public int colIndex;
    public int depth;
    public int height;
    public int rowIndex;
    public int width;

    /**
     * Every int field starts at -1 here and bytes stays null, while the int constructor leaves
     * them all at 0.
     */
    public ParamsBuilder() {
        rowIndex = -1;
        colIndex = -1;
        depth = -1;
        width = -1;
        height = -1;
    }

    public final Params build() {
        return new Params(this.rowIndex, this.colIndex, this.depth, this.bytes, this.width, this.height);
    }

    // Leaves every field at its zero value.
    public ParamsBuilder(int value) {
    }
}
