/*
 * A MalformedDataException with only a message: no cause, content not marked malformed, and
 * dataType 1.
 */
package unnamed;

public final class MalformedTextException extends MalformedDataException {
	public MalformedTextException(String message) {
		super(message, null, false, 1);
	}
}
