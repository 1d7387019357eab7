/*
 * Pairs a byte array with a name; the two-argument constructor delegates to the three-argument
 * one.
 */
package unnamed;

public final class NamedBytes {
	public final byte[] data;
	public final String name;

	public NamedBytes(final byte[] bytes, final String str) {
		this(bytes, str, Integer.MIN_VALUE);
	}

	public NamedBytes(final byte[] bytes, final String str, final int i) {
		data = bytes;
		name = str;
	}
}
