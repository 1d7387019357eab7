/*
 * Appends an arbitrary value to a StringBuilder, choosing a textual form by type.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public class TextAppender {

	/**
	 * A non-null function takes priority even for a null value and must return a CharSequence.
	 * Without one, null becomes "null", Characters are appended as single chars, and other objects
	 * go through toString.
	 */
	public static void appendValue(final StringBuilder sb, final Object obj, final Function1 function) throws IOException {
		if (function != null) {
			sb.append((CharSequence) function.invoke(obj));
		} else if (obj == null) {
			sb.append((CharSequence) "null");
		} else if (obj instanceof CharSequence) {
			sb.append((CharSequence) obj);
		} else if (obj instanceof Character) {
			sb.append(((Character) obj).charValue());
		} else {
			sb.append((CharSequence) obj.toString());
		}
	}
}
