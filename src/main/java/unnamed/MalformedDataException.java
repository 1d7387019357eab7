/*
 * An IOException that also carries whether the content itself is malformed, plus a dataType code.
 * fromRuntime sets the flag to true and fromMessage to false, both with dataType 1. getMessage
 * puts both fields in braces after the base message, with no leading text when the base message is
 * null.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
	public final boolean contentMalformed;
	public final int dataType;

	public MalformedDataException(String message, Throwable cause, boolean contentMalformed, int dataType) {
		super(message, cause);
		this.contentMalformed = contentMalformed;
		this.dataType = dataType;
	}

	public static MalformedDataException fromRuntime(RuntimeException cause, String message) {
		return new MalformedDataException(message, cause, true, 1);
	}

	public static MalformedDataException fromMessage(String message) {
		return new MalformedDataException(message, null, false, 1);
	}

	@Override
	public String getMessage() {
		String message2 = super.getMessage();
		StringBuilder sb = new StringBuilder()
				.append(message2 != null ? message2.concat(" ") : "")
				.append("{contentIsMalformed=")
				.append(contentMalformed)
				.append(", dataType=");
		return BindingFactory.format(sb, dataType, "}");
	}
}
