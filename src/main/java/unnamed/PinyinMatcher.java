/*
 * Scores a read-aloud attempt against target text by pinyin. toPinyinString turns characters into
 * space-separated lowercase syllables. matchesPinyin compares one spoken character with one
 * target, first by syllable and then by a coarse normalised form. findMatchedIndices walks the
 * spoken text against the targets in order, allowing one skipped target. buildMatchResult turns
 * the matched set into misread and unread character positions, and isSpace drops whitespace and
 * punctuation at every step.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.text.Regex;
import androidx.lifecycle.ViewModel;
import com.github.promeg.pinyinhelper.Pinyin;

public final class PinyinMatcher extends ViewModel {
    /**
     * Regex helpers: WHITESPACE splits and collapses runs of whitespace, PUNCTUATION matches one
     * punctuation or symbol character, and NON_ALPHA matches anything but lowercase ASCII letters
     * and whitespace.
     */
    public static final Regex WHITESPACE;
    public static final Regex PUNCTUATION;
    public static final Regex NON_ALPHA;

    static {
        new ConstructorMarker(null);
        WHITESPACE = new Regex("\\s+");
        PUNCTUATION = new Regex("[\\p{P}\\p{S}]");
        NON_ALPHA = new Regex("[^a-z\\s]");
    }

    public static final class ConstructorMarker {
        public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker constructorTag) {
        }
    }

    public static boolean matchesPinyin(char spoken, ReadAloudTarget target) throws IOException {
        char character = target.character;
        String expectedPinyin = target.expectedPinyin;
        // The same character without an expected pinyin counts as a match.
        if (spoken != character || expectedPinyin != null && !StringsKt.isBlank(expectedPinyin)) {
            // Only the first syllable of each side is compared. For a target without
            // expectedPinyin, the syllable is derived from its character the same way.
            String pinyinString = toPinyinString(String.valueOf(spoken));
            Regex whitespace = WHITESPACE;
            String str3 = (String) CollectionsKt.firstOrNull(whitespace.split(pinyinString, 0));
            if (str3 == null) {
                str3 = "";
            }
            if (expectedPinyin == null) {
                expectedPinyin = (String) CollectionsKt.firstOrNull(whitespace.split(toPinyinString(String.valueOf(target.character)), 0));
                if (expectedPinyin == null) {
                    expectedPinyin = "";
                }
            }
            // Either side having no pinyin is a mismatch; for example, a digit turns into an empty
            // string in toPinyinString.
            if (StringsKt.isBlank(str3) || StringsKt.isBlank(expectedPinyin)) {
                return false;
            }
            if (!str3.equals(expectedPinyin)) {
                // An exact mismatch still counts when both sides normalise to the same form; for
                // example, ling and ning both become ni.
                return normalizePinyin(str3).equals(normalizePinyin(expectedPinyin));
            }
        }
        return true;
    }

    /**
     * Returns a ReadingErrorMessageBuilder for string. Characters that are not space or
     * punctuation become targets, voiceResult is matched against them, and unmatched targets are
     * split into misread and unread string positions.
     */
    public static ReadingErrorMessageBuilder buildMatchResult(String voiceResult, String string, String pinyin) {
        ArrayList arrayList = new ArrayList();
        int length = string.length();
        int i = 0;
        for (int i3 = 0; i3 < length; i3++) {
            if (!isSpace(string.charAt(i3))) {
                arrayList.add(Integer.valueOf(i3));
            }
        }
        // Text made only of spaces and punctuation yields a builder with no error lists, only the
        // text.
        if (arrayList.isEmpty()) {
            ReadingErrorMessageBuilder result = new ReadingErrorMessageBuilder(0);
            result.text = string;
            return result;
        }
        ArrayList readAloudPinyinList;
        if (pinyin != null) {
            Iterable parts = (Iterable) WHITESPACE.split(pinyin, 0);
            readAloudPinyinList = new ArrayList();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    readAloudPinyinList.add(part);
                }
            }
            // Supplied pinyin is used only when it has exactly one syllable per kept character;
            // otherwise every target derives its pinyin from its character.
            if (readAloudPinyinList.size() != arrayList.size()) {
                readAloudPinyinList = null;
            }
        } else {
            readAloudPinyinList = null;
        }
        ArrayList targetCharList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object number : arrayList) {
            targetCharList.add(Character.valueOf(string.charAt(((Number) number).intValue())));
        }
        ArrayList targetList = new ArrayList(CollectionsKt.collectionSizeOrDefault(targetCharList, 10));
        int index = 0;
        for (Object item : targetCharList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each target's index is its position among the kept characters, not in string;
            // arrayList maps it back to the string position below.
            targetList.add(new ReadAloudTarget(index, (Character) item, readAloudPinyinList != null ? (String) CollectionsKt.getOrNull(readAloudPinyinList, index) : null));
            index = nextIndex;
        }
        Set matchedIndexes = findMatchedIndices(voiceResult, targetList);
        // matchedIndexes keeps insertion order, so this is the target matched most recently. After
        // a skipped-target match, it can be lower than an earlier match.
        Integer lastIndex = (Integer) CollectionsKt.lastOrNull(matchedIndexes);
        int lastMatchedIndex = lastIndex != null ? lastIndex.intValue() : -1;
        ArrayList malReadIndexes = new ArrayList();
        ArrayList unReadIndexes = new ArrayList();
        Iterator iterator = CollectionsKt.getIndices(targetCharList).iterator();
        while (iterator.hasNext()) {
            int it = ((IntIterator) iterator).nextInt();
            if (matchedIndexes.contains(it)) {
                continue;
            }
            // Unmatched characters before the last match were misread, the rest were not read.
            if (it <= lastMatchedIndex) {
                malReadIndexes.add(arrayList.get(it));
                continue;
            }
            unReadIndexes.add(arrayList.get(it));
        }
        // The flag is 1 when there are two or more errors in total and 0 otherwise. For example, a
        // string without spaces whose targets 0 to 4 match as {0, 1, 3} gives misread [2] and
        // unread [4], so the flag is 1.
        ReadingErrorMessageBuilder result = new ReadingErrorMessageBuilder(malReadIndexes.size() + unReadIndexes.size() > 1 ? 1 : i);
        result.text = string;
        result.misreadIndices = malReadIndexes;
        result.unreadIndices = unReadIndexes;
        return result;
    }

    /**
     * Makes one greedy pass over the spoken characters, with spaces and punctuation removed;
     * startHere is the next expected target. A spoken character first fills a pending skipped
     * target, otherwise the expected one, otherwise the one after it. That last case marks the
     * expected one pending and jumps ahead two, and characters matching none are ignored. Example:
     * for targets ABCDE and spoken ACB, A matches 0, C skips 1 and matches 2, and B fills pending
     * 1, giving {0, 2, 1}.
     */
    public static LinkedHashSet findMatchedIndices(String spokenPinyin, ArrayList targets) {
        try {
            LinkedHashSet matched = new LinkedHashSet();
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (int i2 = 0; i2 < spokenPinyin.length(); i2++) {
                char it = spokenPinyin.charAt(i2);
                if (!isSpace(it)) {
                    ((Appendable) sb).append(it);
                }
            }
            String cleanedSpoken = sb.toString();
            if (!StringsKt.isBlank(cleanedSpoken) && !targets.isEmpty()) {
                int length = cleanedSpoken.length();
                int startHere = 0;
                // Index of a target that was skipped over and may still be matched.
                int pendingMatchIndex = -1;
                for (; i < length; i++) {
                    char nextChar = cleanedSpoken.charAt(i);
                    if (pendingMatchIndex >= 0 && matchesPinyin(nextChar, (ReadAloudTarget) targets.get(pendingMatchIndex))) {
                        matched.add(((ReadAloudTarget) targets.get(pendingMatchIndex)).index);
                        pendingMatchIndex = -1;
                    } else if (startHere < targets.size() && matchesPinyin(nextChar, (ReadAloudTarget) targets.get(startHere))) {
                        matched.add(((ReadAloudTarget) targets.get(startHere)).index);
                        startHere++;
                    } else {
                        int nextIndex = startHere + 1;
                        // Only one target can be pending at a time, so a second skip is not tried
                        // until the first is filled.
                        if (pendingMatchIndex < 0 && nextIndex < targets.size() && matchesPinyin(nextChar, (ReadAloudTarget) targets.get(nextIndex))) {
                            matched.add(((ReadAloudTarget) targets.get(nextIndex)).index);
                            pendingMatchIndex = startHere;
                            startHere += 2;
                        }
                    }
                }
            }
            return matched;
        } catch (Throwable thrown) {
            // matchesPinyin declares IOException, which is rethrown unchanged without this method
            // declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collapses similar-sounding pinyin through a fixed order of replacements, each working on the
     * previous result, so reordering changes which syllables end up equal. Example: zhang becomes
     * zang, zan, za, then sa, and chang becomes cang, can, ca, then sa, so the two compare equal.
     */
    public static String normalizePinyin(String pinyin) {
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(pinyin, "zh", "z", false), "ch", "c", false), "sh", "s", false), "ang", "an", false), "eng", "en", false), "ong", "un", false), "ing", "in", false), "l", "n", false), "an", "a", false), "en", "a", false), "un", "a", false), "ai", "a", false), "ao", "a", false), "er", "a", false), "ua", "a", false), "uan", "a", false), "uang", "a", false), "ie", "i", false), "in", "i", false), "iu", "i", false), "ei", "i", false), "ue", "i", false), "ui", "i", false), "ve", "i", false), "v", "i", false), "q", "j", false), "z", "s", false), "c", "s", false), "ueng", "u", false), "ou", "u", false), "uo", "u", false), "o", "u", false);
    }

    /**
     * Treats whitespace and any punctuation or symbol character alike as separators to skip.
     */
    public static boolean isSpace(char ch) {
        return TextUtil.isSpace(ch) || PinyinMatcher.PUNCTUATION.matches(String.valueOf(ch));
    }

    /**
     * Builds a lowercase syllable string after dropping spaces and punctuation. Each CJK ideograph
     * with a positive pinyin index becomes its entry in DIGIT_NAMES, and the ideographic zero
     * becomes LING. Every character except the last is followed by a space, and anything that is
     * not an ASCII letter becomes a space before runs are collapsed and trimmed.
     */
    public static String toPinyinString(String string) throws IOException {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (int i1 = 0; i1 < string.length(); i1++) {
            char charAt = string.charAt(i1);
            if (!isSpace(charAt)) {
                ((Appendable) sb).append(charAt);
            }
        }
        String result = sb.toString();
        // Empty input, or input made only of spaces and punctuation, returns an empty string.
        if (StringsKt.isBlank(result)) {
            return "";
        }
        if (result.length() != 0) {
            // CJK ideographs and '〇' are replaced by their pinyin, separated by spaces.
            StringBuffer stringBuffer = new StringBuffer();
            for (; i < result.length(); i++) {
                char charAt2 = result.charAt(i);
                stringBuffer.append(Pinyin.toPinyin(charAt2));
                if (i != result.length() - 1) {
                    stringBuffer.append(" ");
                }
            }
            result = stringBuffer.toString();
        }
        String lowerCase = result.toLowerCase(Locale.ROOT);
        // Digits and unconverted ideographs become spaces here; for example, A1 gives a 1, which
        // collapses and trims to a.
        String replace = NON_ALPHA.replace(lowerCase, " ");
        return StringsKt.trim(WHITESPACE.replace(replace, " ")).toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One character to be read. index is its position among the kept characters, and
     * expectedPinyin, when non-null, overrides the pinyin derived from the character.
     */
    public static final class ReadAloudTarget {
        public final int index;
        public final char character;
        public final String expectedPinyin;

        public ReadAloudTarget(int index, char character, String expectedPinyin) {
            this.index = index;
            this.character = character;
            this.expectedPinyin = expectedPinyin;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReadAloudTarget)) {
                return false;
            }
            ReadAloudTarget readAloudTarget = (ReadAloudTarget) other;
            if (this.index != readAloudTarget.index) {
                return false;
            }
            if (this.character != readAloudTarget.character) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expectedPinyin, readAloudTarget.expectedPinyin)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines index, character and expectedPinyin with multiplier 31, consistent with
            // equals.
            int result = (this.index * 31 + this.character) * 31;
            String expectedPinyin = this.expectedPinyin;
            return result + (expectedPinyin == null ? 0 : expectedPinyin.hashCode());
        }

        @Override
        public final String toString() {
            return "ReadAloudTarget(index=" + this.index + ", char=" + this.character + ", expectedPinyin=" + this.expectedPinyin + ")";
        }
    }
}
