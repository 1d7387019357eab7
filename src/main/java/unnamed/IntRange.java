/*
 * A closed int range from start to end with step 1. Any range whose start is greater than its end
 * counts as empty, and EMPTY is 1..0.
 */
package unnamed;

public final class IntRange extends IntProgression {
	public static final IntRange.Companion Companion;
	public static final IntRange EMPTY;

	static {
		IntRange.Companion companion;
		companion = new IntRange.Companion(null);
		Companion = companion;
		IntRange range = new IntRange(1, 0);
		EMPTY = range;
	}

	public IntRange(int start, int end) {
		super(start, end, 1);
	}

	@Override
	public final boolean equals(Object other) {
		if (other instanceof IntRange) {
			// Two empty ranges are equal regardless of their bounds
			if (!isEmpty() || !((IntRange) other).isEmpty()) {
				IntProgression other1 = (IntRange) other;
				if (first != other1.first || last != other1.last) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// All empty ranges hash to -1 to agree with equals; otherwise, for example, 2..5 gives
		// 2*31+5 = 67.
		if (isEmpty()) {
			return -1;
		}
		return first * 31 + last;
	}

	@Override
	public final boolean isEmpty() {
		return first > last;
	}

	@Override
	public final String toString() {
		// Empty ranges still print their raw bounds, so EMPTY prints 1..0.
		return first + ".." + last;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
