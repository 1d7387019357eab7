/*
 * Small static string helpers: a null-or-empty test and a hash loop over characters.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class StringUtils2 {
	public static final int NO_FLAGS = 0;

	static {
		Pattern.compile("([\t\r\n])+");
	}

	public static boolean isEmpty(final String s) {
		return s == null || s.length() <= 0;
	}

	/**
	 * Folds each char as hash*31+c, which matches String.hashCode: "ab" gives 97*31+98 = 3105. An
	 * empty string returns 0, and a null string throws NullPointerException.
	 */
	public static int javaHash(final String s) {
		final int length = s.length();
		if (length > 0) {
			int hash = 0;
			for (final char c : s.toCharArray()) {
				hash = hash * 31 + c;
			}
			return hash;
		}
		return 0;
	}
}
