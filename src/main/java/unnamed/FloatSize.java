/*
 * Mutable width and height pair, defaulting to 1 by 1; toString gives, for example, 2.0x3.0.
 */
package unnamed;

public class FloatSize {
    public float height;
    public float width;

    public FloatSize() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize(float f, float f2) {
        this.width = f;
        this.height = f2;
    }
}
