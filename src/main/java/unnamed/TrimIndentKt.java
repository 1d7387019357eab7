/*
 * Removes common indentation or a "|" margin from multi-line text and returns the lines joined
 * with "\n". Both methods split the input into lines, walk them with a running index so the first
 * and last lines can be dropped when blank, and join the rest through CollectionUtil2.joinTo into
 * a builder sized to the input length. trimIndent first makes two extra passes to find the
 * smallest leading whitespace among non-blank lines, while trimMargin treats each line on its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public class TrimIndentKt extends TextAppender {
    /**
     * Example: "\n    a\n      b\n" splits into "", "    a", "      b" and ""; the smallest indent
     * is 4, the blank ends are dropped, and the result is "a\n  b".
     */
    public static String trimIndent(String str) {
        List lines = SequencesKt.toList(new CharSequenceIterable(str));
        Iterable iterable = (Iterable) lines;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            String line = (String) next;
            if (!StringsKt.isBlank(line)) {
                arrayList.add(next);
            }
        }
        // leading whitespace width of every non-blank line
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            String nonBlankLine = (String) obj;
            int length = nonBlankLine.length();
            // i2 stops at the first character TextUtil.isSpace rejects; if every character is a
            // space, the width is the whole line length.
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    i2 = -1;
                    break;
                }
                if (!TextUtil.isSpace(nonBlankLine.charAt(i2))) {
                    break;
                }
                i2++;
            }
            if (i2 == -1) {
                i2 = nonBlankLine.length();
            }
            arrayList2.add(Integer.valueOf(i2));
        }
        // Linear search for the minimum width; next2 stays null when no line was non-blank.
        Iterator it2 = arrayList2.iterator();
        Comparable next2 = null;
        if (it2.hasNext()) {
            Comparable next3 = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable next4 = (Comparable) it2.next();
                if (next3.compareTo(next4) > 0) {
                    next3 = next4;
                }
            }
            next2 = next3;
        }
        Integer minIndentValue = (Integer) next2;
        // With no non-blank lines the indent is 0, so every kept line passes through unchanged.
        int minIndent = minIndentValue != null ? minIndentValue.intValue() : 0;
        int length2 = str.length();
        lines.size();
        // size2 is the index of the last line; together with i3 it identifies the first and last
        // lines.
        int size2 = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        int i3 = 0;
        for (Object obj2 : iterable) {
            int i4 = i3 + 1;
            // A negative i3 means the int index has wrapped past Integer.MAX_VALUE.
            if (i3 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            String line2 = (String) obj2;
            String trimmed;
            // blank first and last lines are dropped
            if (i3 != 0 && i3 != size2 || !StringsKt.isBlank(line2)) {
                if (minIndent < 0) {
                    Logger3.failArgument("Requested character count " + minIndent + " is less than zero.");
                    return null;
                }
                // Cutting min(minIndent, length) characters turns an interior line shorter than
                // the indent, such as an empty one, into an empty string instead of making
                // substring fail.
                int length3 = line2.length();
                if (minIndent <= length3) {
                    length3 = minIndent;
                }
                trimmed = line2.substring(length3);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                arrayList3.add(trimmed);
            }
            i3 = i4;
        }
        StringBuilder sb = new StringBuilder(length2);
        CollectionUtil2.joinTo(arrayList3, sb, "\n", null, 124);
        return sb.toString();
    }

    /**
     * Example: "\n  |foo\n  |  bar\nbaz\n" gives "foo\n  bar\nbaz": each "|" and the spaces before
     * it are removed, the text after the "|" is kept as is, and "baz", which has no margin, is
     * unchanged.
     */
    public static String trimMargin(String str) {
        String str2;
        if (StringsKt.isBlank("|")) {
            str2 = "marginPrefix must be non-blank string.";
        } else {
            List lines = SequencesKt.toList(new CharSequenceIterable(str));
            int length = str.length();
            lines.size();
            int size = lines.size() - 1;
            Iterable iterable = (Iterable) lines;
            ArrayList arrayList = new ArrayList();
            int i = 0;
            for (Object obj : iterable) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                String line = (String) obj;
                // blank first and last lines are dropped
                if (i != 0 && i != size || !StringsKt.isBlank(line)) {
                    int length2 = line.length();
                    // i3 ends at the first non-space character, or at -1 when the line is all
                    // spaces, in which case the line is kept as it is.
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length2) {
                            i3 = -1;
                            break;
                        }
                        if (!TextUtil.isSpace(line.charAt(i3))) {
                            break;
                        }
                        i3++;
                    }
                    // lines without the margin prefix are kept unchanged
                    String stripped = (i3 == -1 || !StringsKt.startsWith(line, "|", i3, false)) ? null : line.substring(i3 + 1);
                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    arrayList.add(line);
                }
                i = i2;
            }
            StringBuilder sb = new StringBuilder(length);
            CollectionUtil2.joinTo(arrayList, sb, "\n", null, 124);
            return sb.toString();
        }
        Logger3.failCheck(str2);
        return null;
    }
}
