/*
 * Matches any character of a given sequence. The constructor sorts the characters once, in the
 * same array the field holds, and each matches call binary-searches them, which needs that sorted
 * order. toString shows the characters sorted, not in their original order, and duplicates are
 * kept.
 */
package unnamed;

import java.util.Arrays;

public final class AnyOfCharMatcher extends CharMatcher {
    public final char[] sortedChars;

    public AnyOfCharMatcher(CharSequence charSequence) {
        char[] charArray = charSequence.toString().toCharArray();
        this.sortedChars = charArray;
        Arrays.sort(charArray);
    }

    @Override
    public final boolean matches(char c) {
        return Arrays.binarySearch(this.sortedChars, c) >= 0;
    }

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.anyOf(\"");
        for (char c : this.sortedChars) {
            sb.append(CharMatcher.showCharacter(c));
        }
        sb.append("\")");
        return sb.toString();
    }
}
