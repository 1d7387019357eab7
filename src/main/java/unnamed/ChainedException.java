/*
 * Exception that wraps a message and a cause, both required to be non-null.
 */
package unnamed;

public final class ChainedException extends Exception {
	public ChainedException(final String message, final Exception cause) {
		super(message, cause);
		message.getClass();
		cause.getClass();
	}
}
