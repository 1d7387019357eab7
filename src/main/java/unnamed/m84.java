/*
 * Immutable size value holding a width, a height and a pixel ratio that defaults to 1.0, with
 * value equality on all three fields. The deprecated four-argument constructor discards its
 * rotation argument. The shared instance d is the zero size.
 */
package unnamed;

public final class m84 {
    public static final m84 d = new m84(0, 0);
    public final int a;
    public final int b;
    public final float c;

    static {
        i64.C(0);
        i64.C(1);
        i64.C(3);
    }

    public m84(int width, int height) {
        this(width, height, 1.0F);
    }

    public m84(int width, int height, float pixelRatio) {
        this.a = width;
        this.b = height;
        this.c = pixelRatio;
    }

    @Deprecated
    public m84(int width, int height, int rotationDegrees, float pixelRatio) {
        this(width, height, pixelRatio);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof m84) {
            m84 other = (m84) obj;
            return this.a == other.a
                    && this.b == other.b
                    && this.c == other.c;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 217 equals 7 * 31, the seed folded with the prime. For 1920x1080 the first step gives
        // 2137, which is then multiplied by 31 and added to 1080.
        int result = 217 + this.a;
        result = result * 31 + this.b;
        result = result * 31 + Float.floatToRawIntBits(this.c);
        return result;
    }
}
