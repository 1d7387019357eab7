/*
 * Read-only key/value pair whose key and value are fixed at construction.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends BaseEntry implements Serializable {
	public final Object key;
	public final Object value;

	public ImmutableEntry(final Object obj, final Object obj2) {
		super(0);
		key = obj;
		value = obj2;
	}

	@Override
	public final Object getKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	/**
	 * Any attempt to change the value always throws UnsupportedOperationException.
	 */
	@Override
	public final Object setValue(final Object object) {
		throw new UnsupportedOperationException();
	}
}
