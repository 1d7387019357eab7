/*
 * A lazy value computed once by the initializer under a lock, using double-checked reads. The
 * volatile _value is read without locking, and only while it still holds the Uninitialized marker
 * is it rechecked and set inside the synchronized block.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
	public volatile Object _value;
	public Function0 initializer;
	public final Object lock;

	public SynchronizedLazy(Function0 initializer, Object lock) {
		super();
		initializer.getClass();
		this.initializer = initializer;
		this._value = Uninitialized.VALUE;
		// Without an explicit lock the instance itself is used
		this.lock = lock == null ? this : lock;
	}

	@Override
	public final Object getValue() {
		Object value = this._value;
		Uninitialized uninitialized = Uninitialized.VALUE;
		if (value != uninitialized) {
			return value;
		}
		Object obj2;
		synchronized (this.lock) {
			obj2 = this._value;
			if (obj2 == uninitialized) {
				Function0 initializer = this.initializer;
				initializer.getClass();
				obj2 = initializer.invoke();
				this._value = obj2;
				// Dropping the initializer after its single run releases whatever it captured;
				// later reads return at the unlocked check and don't reach it.
				this.initializer = null;
			}
		}
		return obj2;
	}

	@Override
	public final String toString() {
		if (this._value != Uninitialized.VALUE) {
			return String.valueOf(getValue());
		}
		return "Lazy value not initialized yet.";
	}

	/**
	 * When bit 2 of mask is set, the given lock is ignored and the instance itself becomes the
	 * lock.
	 */
	public SynchronizedLazy(Function0 initializer, Object lock, int mask, DefaultConstructorMarker marker) {
		this(initializer, (mask & 2) != 0 ? null : lock);
	}
}
