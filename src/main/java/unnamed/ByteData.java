/*
 * Pairs a byte array with optional IdGenerator metadata. The array is stored without copying, and
 * the array-only constructor leaves metadata null. Builder lets metadata be set after the data.
 */
package unnamed;

public final class ByteData {
    public final byte[] data;
    public final IdGenerator metadata;

    public ByteData(Builder builder) {
        this.data = builder.data;
        this.metadata = builder.metadata;
    }

    public ByteData(byte[] data) {
        this.data = data;
        this.metadata = null;
    }

    public static final class Builder {
        public final byte[] data;
        public IdGenerator metadata;

        public Builder(byte[] data) {
            this.data = data;
        }
    }
}
