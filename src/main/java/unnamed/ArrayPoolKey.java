/*
 * Lookup key made of an array size and an array class; two keys are equal when both match, so one
 * mutable instance can be refilled and offered back to its pool for reuse.
 */
package unnamed;

public final class ArrayPoolKey implements FrameAdapter {

	/**
	 * Both key fields are mutable, so a key must not change while it sits in a hash-based
	 * structure.
	 */
	public int size;

	public Class arrayClass;

	public final AdapterProvider pool;

	public ArrayPoolKey(final AdapterProvider pool) {
		super();
		this.pool = pool;
	}

	@Override
	public final void release() {
		this.pool.offer(this);
	}

	@Override
	public final boolean equals(final Object other) {
		if (other instanceof ArrayPoolKey) {
			final ArrayPoolKey otherKey = (ArrayPoolKey) other;
			if (this.size == otherKey.size && this.arrayClass == otherKey.arrayClass) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Hash is size times 31 plus the class hash, with 0 for a null class; for example, size 4
		// with a null class gives 124.
		final int result = this.size;
		final int n = 31;
		final int component2 = result * n;
		final Class arrayClass = this.arrayClass;
		return component2 + ((arrayClass != null) ? arrayClass.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
	}
}
