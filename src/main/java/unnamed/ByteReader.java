/*
 * Single-method contract for filling a range of a caller's byte array.
 */
package unnamed;

public interface ByteReader {

    int read(byte[] buffer, int offset, int length);
}
