/*
 * Builds SpannableStrings that mark highlight entries inside a text. Each HighlightText is one of
 * two kinds: a range pattern "prefix...suffix" that is found by searching the text, or a plain
 * text with a comma-separated list of start offsets. applyRedHighlight colours matches red and can
 * underline them. buildHighlightedText makes matches bold and entries of type "grey" grey; in its
 * spaced mode it first inserts a space at every highlight edge and moves each span through
 * shiftIndex. formatFloat and toChineseNumeral are standalone formatting helpers.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.cyraren.archaism.data.HighlightText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;
import kotlin.collections.SetsKt;
import android.util.Log;

public abstract class HighlightSpans {
    /**
     * Created on first use and then shared; a null value means grey highlights get colour only.
     */
    public static final Lazy highlightTypefaceLazy = LazyKt.lazy(new ValueProvider(22));

    public static final void applyGreyHighlight(SpannableString spannableString, int i, int i2) {
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
        // covered.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF888888")), i, i2, 33);
        Typeface typeface = (Typeface) highlightTypefaceLazy.getValue();
        if (typeface != null) {
            // Uses the same range and flags as the colour span, so both cover exactly [i, i2).
            spannableString.setSpan(new CustomTypefaceSpan(typeface), i, i2, 33);
        }
    }

    public static final SpannableString applyRedHighlight(String text, List<HighlightText> list, boolean z) {
        text.getClass();
        SpannableString spannableString = new SpannableString(text);
        // A null list returns the plain text with no spans.
        if (list != null) {
            Iterator<HighlightText> it = list.iterator();
            while (it.hasNext()) {
                HighlightText highlightText = it.next();
                // Range entry: each prefix match starts a span that runs to the end of the first
                // suffix after it, or only over the prefix when the suffix is empty or not found.
                // Example: text "abcXdefYg" with entry "c...Y" gives [2, 8), covering "cXdefY".
                if (StringsKt.contains(highlightText.getText(), "...", false)) {
                    String prefix = StringsKt.substringBefore(highlightText.getText(), "...", highlightText.getText());
                    String suffix = StringsKt.substringAfter(highlightText.getText(), "...", "");
                    int index = StringsKt.indexOf(text, prefix, 0, false);
                    while (index != -1 && index < text.length()) {
                        int end;
                        if (suffix.length() == 0) {
                            end = prefix.length() + index;
                        } else {
                            // The suffix search begins after the whole prefix, so it cannot reuse
                            // prefix characters.
                            int suffixIndex = StringsKt.indexOf(text, suffix, prefix.length() + index, false);
                            end = suffixIndex != -1 ? suffixIndex + suffix.length() : prefix.length() + index;
                        }
                        // setSpan throws on a reversed or out-of-range span, so empty or
                        // overflowing ranges are skipped.
                        if (index >= 0 && end <= text.length() && index < end) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC45444")), index, end, 33);
                            if (z) {
                                spannableString.setSpan(new UnderlineSpan(), index, end, 33);
                            }
                        }
                        // The search resumes one past the match start, so overlapping hits count:
                        // "aa" in "aaa" matches at 0 and at 1.
                        index = StringsKt.indexOf(text, prefix, index + 1, false);
                    }
                } else {
                    String type = highlightText.getText();
                    String startIndex = highlightText.getStartIndex();
                    // Listed offsets are used only where the text at that offset equals the entry.
                    // Tokens that are not integers are dropped, so "3, x,10" tries 3 and 10.
                    if (startIndex.length() > 0) {
                        Iterable parts = (Iterable) StringsKt.split(startIndex, new String[]{","}, false, 0);
                        ArrayList arrayList = new ArrayList();
                        for (String str : (Iterable<String>) parts) {
                            Integer value = StringsKt.toIntOrNull(StringsKt.trim(str).toString());
                            if (value != null) {
                                arrayList.add(value);
                            }
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            int intValue = ((Number) it2.next()).intValue();
                            // An offset that would run past the text, or a substring that differs,
                            // is skipped rather than clamped.
                            if (intValue >= 0 && type.length() + intValue <= text.length()
                                    && text.substring(intValue, type.length() + intValue).equals(type)) {
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC45444")), intValue, type.length() + intValue, 33);
                                if (z) {
                                    spannableString.setSpan(new UnderlineSpan(), intValue, type.length() + intValue, 33);
                                }
                            }
                        }
                    } else {
                        // With no offsets, every occurrence of the entry's text is coloured.
                        int index2 = StringsKt.indexOf(text, type, 0, false);
                        while (index2 != -1) {
                            int length = type.length() + index2;
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC45444")), index2, length, 33);
                            if (z) {
                                spannableString.setSpan(new UnderlineSpan(), index2, length, 33);
                            }
                            index2 = StringsKt.indexOf(text, type, index2 + 1, false);
                        }
                    }
                }
            }
        }
        return spannableString;
    }

    public static final String formatFloat(float f, int i) {
        String string;
        try {
            // Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale is; the
            // dot handling below relies on that.
            string = String.format(Locale.ENGLISH, "%." + i + "f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        } catch (Exception unused) {
            // A bad digit count such as -1 ends up here, and the stripping below turns "0.0" into
            // "0".
            string = "0.0";
        }
        // Zeros are stripped only when a dot is present, so "100" from zero digits keeps its
        // zeros. 2.50 with 2 digits becomes "2.5", and 3.0 with 1 digit becomes "3".
        if (StringsKt.indexOf(string, ".", 0, false) > 0) {
            string = new Regex("0+?$").replace(string, "");
            string = new Regex("[.]$").replace(string, "");
        }
        return string;
    }

    // Maps an index in the original text to its position after the inserted spaces.
    public static final int shiftIndex(int i, Set<Integer> set) {
        // Counts the set's values that are at most i and stops at the first larger one, so it
        // relies on ascending iteration such as a TreeSet gives. Example: with boundaries {2, 4},
        // index 2 moves to 3 and index 4 moves to 6.
        int iIntValue = 0;
        for (Integer num : set) {
            if (!(num.intValue() <= i)) {
                break;
            }
            iIntValue++;
        }
        return i + iIntValue;
    }

    public static final String toChineseNumeral(int i) {
        String[] strArr = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖", "拾"};
        // Only 0 to 10 map to a formal numeral, for example 3 gives 叁; any other value reports an
        // error and returns null, so callers must handle null.
        if (i >= 0 && i < 11) {
            return strArr[i];
        }
        Log.e("HighlightSpans", "只支持0-10的数字转换");
        return null;
    }

    public static final SpannableString buildHighlightedText(String text, List<HighlightText> list, boolean z) {
        Set setB;
        String stringBuilder;
        text.getClass();
        // Unspaced mode matches like applyRedHighlight but makes spans bold. Unlike there, listed
        // offsets are not compared with the text, and an empty offset list marks nothing.
        if (!z) {
            SpannableString spannableString = new SpannableString(text);
            if (list != null) {
                Iterator<HighlightText> it = list.iterator();
                while (it.hasNext()) {
                    HighlightText highlightText = it.next();
                    if (StringsKt.contains(highlightText.getText(), "...", false)) {
                        String prefix = StringsKt.substringBefore(highlightText.getText(), "...", highlightText.getText());
                        String suffix = StringsKt.substringAfter(highlightText.getText(), "...", "");
                        int index = StringsKt.indexOf(text, prefix, 0, false);
                        while (index != -1 && index < text.length()) {
                            int length;
                            if (suffix.length() == 0) {
                                length = prefix.length() + index;
                            } else {
                                int suffixIndex = StringsKt.indexOf(text, suffix, prefix.length() + index, false);
                                length = suffixIndex != -1 ? suffix.length() + suffixIndex : prefix.length() + index;
                            }
                            if (index >= 0 && length <= text.length() && index < length) {
                                // StyleSpan(1) is Typeface.BOLD.
                                spannableString.setSpan(new StyleSpan(1), index, Math.min(length, text.length()), 33);
                            }
                            index = StringsKt.indexOf(text, prefix, index + 1, false);
                        }
                    } else {
                        Iterable parts = (Iterable) StringsKt.split(highlightText.getStartIndex(), new String[]{","}, false, 0);
                        ArrayList arrayListB = new ArrayList();
                        for (String part : (Iterable<String>) parts) {
                            Integer value = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                            if (value != null) {
                                arrayListB.add(value);
                            }
                        }
                        String text2 = highlightText.getText();
                        for (Object num : arrayListB) {
                            int iIntValue = ((Number) num).intValue();
                            int length2 = text2.length() + iIntValue;
                            // Ends past the text are clamped, so entry "abcd" at offset 8 in a
                            // 10-character text marks only [8, 10).
                            if (length2 > text.length()) {
                                length2 = text.length();
                            }
                            if (iIntValue >= 0 && length2 <= text.length() && iIntValue < length2) {
                                // Only positional entries can be grey; range entries are always
                                // bold.
                                if (Intrinsics.areEqual(highlightText.getType(), "grey")) {
                                    applyGreyHighlight(spannableString, iIntValue, length2);
                                } else {
                                    spannableString.setSpan(new StyleSpan(1), iIntValue, length2, 33);
                                }
                            }
                        }
                    }
                }
            }
            return spannableString;
        }
        // Collects every highlight boundary so a space can be inserted there.
        if (list != null && !list.isEmpty()) {
            TreeSet treeSet = new TreeSet();
            for (HighlightText highlightText2 : list) {
                if (!StringsKt.contains(highlightText2.getText(), "...", false)) {
                    Iterable parts = (Iterable) StringsKt.split(highlightText2.getStartIndex(), new String[]{","}, false, 0);
                    ArrayList collectionB = new ArrayList();
                    for (String part : (Iterable<String>) parts) {
                        Integer value = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                        if (value != null) {
                            collectionB.add(value);
                        }
                    }
                    Iterator it2 = collectionB.iterator();
                    while (it2.hasNext()) {
                        int iIntValue2 = ((Number) it2.next()).intValue();
                        int length3 = highlightText2.getText().length() + iIntValue2;
                        // A start at 0 or an end at the text length adds no boundary, so no space
                        // goes at either end; the TreeSet drops duplicate edges.
                        if (iIntValue2 > 0 && iIntValue2 < text.length()) {
                            treeSet.add(Integer.valueOf(iIntValue2));
                        }
                        if (length3 < text.length()) {
                            treeSet.add(Integer.valueOf(length3));
                        }
                    }
                } else {
                    String prefix2 = StringsKt.substringBefore(highlightText2.getText(), "...", highlightText2.getText());
                    String suffix2 = StringsKt.substringAfter(highlightText2.getText(), "...", "");
                    int index2 = StringsKt.indexOf(text, prefix2, 0, false);
                    while (index2 != -1 && index2 < text.length()) {
                        if (suffix2.length() == 0) {
                            int length4 = prefix2.length() + index2;
                            if (index2 > 0) {
                                treeSet.add(Integer.valueOf(index2));
                            }
                            if (length4 < text.length()) {
                                treeSet.add(Integer.valueOf(length4));
                            }
                        } else {
                            // A missing suffix falls back to the prefix's own end, the same end
                            // the span pass computes later.
                            int suffixIndex2 = StringsKt.indexOf(text, suffix2, prefix2.length() + index2, false);
                            if (suffixIndex2 != -1) {
                                int iLength = suffix2.length() + suffixIndex2;
                                if (index2 > 0) {
                                    treeSet.add(Integer.valueOf(index2));
                                }
                                if (iLength < text.length()) {
                                    treeSet.add(Integer.valueOf(iLength));
                                }
                            } else {
                                int length5 = prefix2.length() + index2;
                                if (index2 > 0) {
                                    treeSet.add(Integer.valueOf(index2));
                                }
                                if (length5 < text.length()) {
                                    treeSet.add(Integer.valueOf(length5));
                                }
                            }
                        }
                        index2 = StringsKt.indexOf(text, prefix2, index2 + 1, false);
                    }
                }
            }
            setB = treeSet;
        } else {
            // Without entries there are no boundaries, and the text is used unchanged.
            setB = SetsKt.emptySet();
        }
        if (!setB.isEmpty()) {
            StringBuilder sb = new StringBuilder(text);
            int i = 0;
            for (Object num2 : setB) {
                // Each earlier insertion pushed later positions right by one, and i adds that
                // shift, so "abcdef" with {2, 4} becomes "ab cd ef".
                sb.insert(((Number) num2).intValue() + i, " ");
                i++;
            }
            stringBuilder = sb.toString();
        } else {
            stringBuilder = text;
        }
        // Spans are placed on the spaced string, so every index from here on must be shifted.
        SpannableString spannableString2 = new SpannableString(stringBuilder);
        if (list != null) {
            for (HighlightText highlightText3 : list) {
                if (StringsKt.contains(highlightText3.getText(), "...", false)) {
                    String prefix3 = StringsKt.substringBefore(highlightText3.getText(), "...", highlightText3.getText());
                    String suffix3 = StringsKt.substringAfter(highlightText3.getText(), "...", "");
                    // Searches still run on the original text; shiftIndex then maps each index it
                    // finds into the spaced string.
                    int index3 = StringsKt.indexOf(text, prefix3, 0, false);
                    while (index3 != -1 && index3 < text.length()) {
                        int end;
                        if (suffix3.length() == 0) {
                            end = prefix3.length() + index3;
                        } else {
                            int suffixIndex3 = StringsKt.indexOf(text, suffix3, prefix3.length() + index3, false);
                            end = suffixIndex3 != -1 ? suffixIndex3 + suffix3.length() : prefix3.length() + index3;
                        }
                        if (index3 >= 0 && end <= text.length() && index3 < end) {
                            int iShiftIndex = shiftIndex(index3, setB);
                            // An end that sits on a boundary also moves past its space, so the
                            // span includes that space: [2, 4) in "ab cd ef" becomes [3, 6),
                            // covering "cd ".
                            int iShiftIndex2 = shiftIndex(end, setB);
                            spannableString2.setSpan(new StyleSpan(1), iShiftIndex, Math.min(iShiftIndex2, spannableString2.length()), 33);
                        }
                        index3 = StringsKt.indexOf(text, prefix3, index3 + 1, false);
                    }
                } else {
                    Iterable parts = (Iterable) StringsKt.split(highlightText3.getStartIndex(), new String[]{","}, false, 0);
                    ArrayList collectionB2 = new ArrayList();
                    for (String part : (Iterable<String>) parts) {
                        Integer value = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                        if (value != null) {
                            collectionB2.add(value);
                        }
                    }
                    String text4 = highlightText3.getText();
                    for (Object num3 : collectionB2) {
                        int iIntValue3 = ((Number) num3).intValue();
                        int length6 = text4.length() + iIntValue3;
                        // The end is clamped before shifting, so an end at the text length maps to
                        // the spaced string's length.
                        if (length6 > text.length()) {
                            length6 = text.length();
                        }
                        if (iIntValue3 >= 0 && length6 <= text.length() && iIntValue3 < length6) {
                            int iShiftIndex3 = shiftIndex(iIntValue3, setB);
                            int iShiftIndex4 = shiftIndex(length6, setB);
                            if (Intrinsics.areEqual(highlightText3.getType(), "grey")) {
                                applyGreyHighlight(spannableString2, iShiftIndex3, iShiftIndex4);
                            } else {
                                spannableString2.setSpan(new StyleSpan(1), iShiftIndex3, iShiftIndex4, 33);
                            }
                        }
                    }
                }
            }
        }
        return spannableString2;
    }
}
