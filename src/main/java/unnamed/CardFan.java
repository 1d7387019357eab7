/*
 * Value type for a single non-null title, with equality, hashing and text form all based on it.
 */
package unnamed;

public final class CardFan {
	public final String title;

	public CardFan(final String title) {
		title.getClass();
		this.title = title;
	}

	@Override
	public final boolean equals(final Object obj) {
		// Equal only to another CardFan with an equal title; a null title is rejected by the
		// constructor.
		return this == obj || obj instanceof final CardFan a && title.equals(a.title);
	}

	@Override
	public final int hashCode() {
		return title.hashCode();
	}

	@Override
	public final String toString() {
		return CoreUtils.concat("CardFan(title=", title, ")");
	}
}
