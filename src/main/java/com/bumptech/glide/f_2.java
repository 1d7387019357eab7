/*
 * Static helpers that mostly turn a text and a list of HighlightText entries into a
 * SpannableString: b bolds each highlight and can first pad its edges with spaces, and r colors
 * each highlight and can underline it. Both read a highlight in one of two ways. Text holding
 * "..." is found by searching the content for the parts before and after the dots. Any other text
 * is placed at the comma-separated offsets from getStartIndex. When b pads, it computes spans on
 * the original content and moves them into the padded text through i. The hex, number-formatting,
 * array, HTTP-header and theme-attribute helpers do not call any other member.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.EdgeEffect;

import com.cyraren.archaism.data.HighlightText;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public abstract class f_2 {

    public static Method a;

    // Bolds every highlight; when padBoundaries is set, a space is first inserted at each highlight boundary.
    public static final SpannableString b(String content, List highlights, boolean padBoundaries) {
        // Starts as the input and is replaced only when at least one space gets inserted, so
        // without padding or boundaries the spans are laid over the unchanged content.
        String result = content;
        Intrinsics.checkNotNullParameter(content, "content");
        // Without padding the spans go straight onto content offsets and the method returns early;
        // everything after this block is the padding path.
        if (!padBoundaries) {
            SpannableString spannable = new SpannableString(content);
            if (highlights != null) {
                for (HighlightText highlight : (List<HighlightText>) highlights) {
                    // Text containing "..." is treated as a head...tail pattern searched in the
                    // content; getStartIndex is not read for it.
                    if (StringsKt.contains(highlight.getText(), "...", false)) {
                        // The head is the text before the first "..." and the tail is the text
                        // after it, empty when the text ends in dots; "red...blue" gives head
                        // "red" and tail "blue".
                        String head = StringsKt.substringBefore(highlight.getText(), "...", highlight.getText());
                        String tail = StringsKt.substringAfter(highlight.getText(), "...", "");
                        // Visits every occurrence of the head, resuming one character after the
                        // previous start so overlapping matches also count, and stops when indexOf
                        // returns -1.
                        for (int start = StringsKt.indexOf(content, head, 0, false); start != -1 && start < content.length(); start++, start = StringsKt.indexOf(content, head, start, false)) {
                            int end;
                            if (tail.length() == 0) {
                                end = head.length() + start;
                            } else {
                                // Only the first tail at or after the end of the head is used; if
                                // none exists, the fallback below bolds just the head. Example:
                                // "red...blue" in "a red cat and blue dog" finds head at 2 and
                                // tail at 14, so end is 18 and [2,18) is bolded.
                                int tailIndex = StringsKt.indexOf(content, tail, head.length() + start, false);
                                if (tailIndex != -1) {
                                    end = tail.length() + tailIndex;
                                } else {
                                    end = head.length() + start;
                                }
                            }
                            // Only non-empty ranges lying inside the content get a span.
                            if (start >= 0 && end <= content.length() && start < end) {
                                // Style 1 is Typeface.BOLD and flag 33 is
                                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later
                                // is not absorbed into the span. A new span object is made for
                                // every range because setSpan with an already attached object
                                // moves it instead of adding a second one.
                                StyleSpan span = new StyleSpan(1);
                                int length = content.length();
                                if (end > length) {
                                    end = length;
                                }
                                spannable.setSpan(span, start, end, 33);
                            }
                        }
                        continue;
                    }
                    // Each comma-separated entry of getStartIndex() becomes a start offset.
                    // Entries that StringsKt.toIntOrNull maps to null are dropped.
                    Iterable parts = StringsKt.split(highlight.getStartIndex(), new String[]{","}, false, 0);
                    ArrayList starts = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        Integer index = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                        if (index != null) {
                            starts.add(index);
                        }
                    }
                    String word = highlight.getText();
                    int size = starts.size();
                    int position = 0;
                    while (position < size) {
                        Object item = starts.get(position);
                        position++;
                        int start = ((Number) item).intValue();
                        // A highlight running past the end is cut at the content length rather
                        // than dropped. With content length 12, "word" at offset 10 gives end 14,
                        // clamped to 12, so [10,12) is bolded; a negative start fails the check
                        // below.
                        int end = word.length() + start;
                        int length = content.length();
                        if (end > length) {
                            end = length;
                        }
                        if (start >= 0 && end <= content.length() && start < end) {
                            spannable.setSpan(new StyleSpan(1), start, end, 33);
                        }
                    }
                }
            }
            return spannable;
        }
        // Padding path: first gather every highlight edge as a boundary where a space will go.
        Set boundaries;
        if (highlights != null && !highlights.isEmpty()) {
            // A TreeSet keeps boundaries ascending and unique; both the insertion loop and i
            // depend on that order.
            TreeSet sortedBoundaries = new TreeSet<>();
            boundaries = sortedBoundaries;
            for (HighlightText highlight : (List<HighlightText>) highlights) {
                if (!StringsKt.contains(highlight.getText(), "...", false)) {
                    Iterable parts = StringsKt.split(highlight.getStartIndex(), new String[]{","}, false, 0);
                    ArrayList starts = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        Integer index = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                        if (index != null) {
                            starts.add(index);
                        }
                    }
                    int size = starts.size();
                    int position = 0;
                    while (position < size) {
                        Object item = starts.get(position);
                        position++;
                        int start = ((Number) item).intValue();
                        int end = highlight.getText().length() + start;
                        // Edges at 0 or at the content length are skipped, so no leading or
                        // trailing space is added; when one highlight ends where another starts,
                        // the set keeps a single space there.
                        if (start > 0 && start < content.length()) {
                            sortedBoundaries.add(start);
                        }
                        if (end < content.length()) {
                            sortedBoundaries.add(end);
                        }
                    }
                    continue;
                }
                String head = StringsKt.substringBefore(highlight.getText(), "...", highlight.getText());
                String tail = StringsKt.substringAfter(highlight.getText(), "...", "");
                // Same head...tail search as the unpadded path, recording edges instead of setting
                // spans.
                for (int start = StringsKt.indexOf(content, head, 0, false); start != -1 && start < content.length(); start++, start = StringsKt.indexOf(content, head, start, false)) {
                    if (tail.length() == 0) {
                        int end = head.length() + start;
                        if (start > 0) {
                            sortedBoundaries.add(start);
                        }
                        if (end < content.length()) {
                            sortedBoundaries.add(end);
                        }
                    } else {
                        int tailIndex = StringsKt.indexOf(content, tail, head.length() + start, false);
                        if (tailIndex != -1) {
                            int end = tail.length() + tailIndex;
                            if (start > 0) {
                                sortedBoundaries.add(start);
                            }
                            if (end < content.length()) {
                                sortedBoundaries.add(end);
                            }
                        } else {
                            int end = head.length() + start;
                            if (start > 0) {
                                sortedBoundaries.add(start);
                            }
                            if (end < content.length()) {
                                sortedBoundaries.add(end);
                            }
                        }
                    }
                }
            }
        } else {
            // No highlights means no boundaries, so the text is not padded and i leaves every
            // index unchanged.
            boundaries = EmptySet.INSTANCE;
        }
        if (!boundaries.isEmpty()) {
            StringBuilder builder = new StringBuilder(content);
            Iterator iterator = boundaries.iterator();
            int inserted = 0;
            while (iterator.hasNext()) {
                // Each earlier insertion pushes later positions right by one, hence the running
                // offset. Example: "abcdef" with boundaries {2,4} becomes "ab cdef", then gets a
                // space at 4+1=5, giving "ab cd ef".
                builder.insert(((Number) iterator.next()).intValue() + inserted, " ");
                inserted++;
            }
            result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        }
        // The spans are laid over the padded text, but the matching below still runs on the
        // original content, whose offsets are then mapped through i.
        SpannableString spannable = new SpannableString(result);
        if (highlights != null) {
            for (HighlightText highlight : (List<HighlightText>) highlights) {
                if (StringsKt.contains(highlight.getText(), "...", false)) {
                    String head = StringsKt.substringBefore(highlight.getText(), "...", highlight.getText());
                    String tail = StringsKt.substringAfter(highlight.getText(), "...", "");
                    for (int start = StringsKt.indexOf(content, head, 0, false); start != -1 && start < content.length(); start++, start = StringsKt.indexOf(content, head, start, false)) {
                        int end;
                        if (tail.length() == 0) {
                            end = head.length() + start;
                        } else {
                            int tailIndex = StringsKt.indexOf(content, tail, head.length() + start, false);
                            if (tailIndex != -1) {
                                end = tailIndex + tail.length();
                            } else {
                                end = head.length() + start;
                            }
                        }
                        if (start >= 0 && end <= content.length() && start < end) {
                            // With boundaries {2,4}, an original range [2,4) maps to i(2)=3 and
                            // i(4)=6 in the padded text.
                            int shiftedStart = i(start, boundaries);
                            int shiftedEnd = i(end, boundaries);
                            StyleSpan span = new StyleSpan(1);
                            int length = spannable.length();
                            // Clamps the mapped end to the padded length, which is longer than the
                            // content by the number of boundaries.
                            if (shiftedEnd > length) {
                                shiftedEnd = length;
                            }
                            spannable.setSpan(span, shiftedStart, shiftedEnd, 33);
                        }
                    }
                    continue;
                }
                Iterable parts = StringsKt.split(highlight.getStartIndex(), new String[]{","}, false, 0);
                ArrayList starts = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Integer index = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                    if (index != null) {
                        starts.add(index);
                    }
                }
                String word = highlight.getText();
                int size = starts.size();
                int position = 0;
                while (position < size) {
                    Object item = starts.get(position);
                    position++;
                    int start = ((Number) item).intValue();
                    int end = word.length() + start;
                    int length = content.length();
                    if (end > length) {
                        end = length;
                    }
                    // The bounds check uses original offsets; shifting happens only after it
                    // passes.
                    if (start >= 0 && end <= content.length() && start < end) {
                        int shiftedStart = i(start, boundaries);
                        int shiftedEnd = i(end, boundaries);
                        spannable.setSpan(new StyleSpan(1), shiftedStart, shiftedEnd, 33);
                    }
                }
            }
        }
        return spannable;
    }

    /**
     * Encodes bytes as hex text, two digits per byte, so the builder is sized to exactly twice the
     * array length.
     */
    public static String c(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int index = 0; index < bytes.length; index++) {
            // For a Byte, %02x prints negative values as their unsigned two-digit form, so {10,
            // -1} yields "0aff".
            builder.append(String.format("%02x", Byte.valueOf(bytes[index])));
        }
        return builder.toString();
    }

    /**
     * Widens an int[] into a new long[], returns a long[] as the same array, and returns null for
     * anything else, including null, since instanceof is false for null.
     */
    public static long[] g(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    // Formats with the given number of decimals, then strips trailing zeros and a trailing dot.
    public static final String h(int decimals, float value) {
        // The fallback used when formatting throws; the stripping below turns it into "0".
        String formatted = "0.0";
        try {
            // Locale.ENGLISH fixes the decimal separator to '.', which the two patterns below
            // expect; with decimals 2 the format string is "%.2f".
            formatted = String.format(Locale.ENGLISH, "%." + decimals + "f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        } catch (Exception e) {
        }
        // Stripping runs only when there is a decimal point, otherwise an integer result such as
        // "100" from zero decimals would lose its zeros.
        if (StringsKt.indexOf(formatted, ".", 0, false) > 0) {
            // Although the quantifier is reluctant, the leftmost possible match wins, so the whole
            // run of trailing zeros is removed. Example: h(2, 2f) goes "2.00" to "2." to "2", and
            // h(2, 1.5f) goes "1.50" to "1.5".
            Pattern trailingZeros = Pattern.compile("0+?$");
            Intrinsics.checkNotNullExpressionValue(trailingZeros, "compile(...)");
            String trimmed = trailingZeros.matcher(formatted).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(trimmed, "replaceAll(...)");
            Pattern trailingDot = Pattern.compile("[.]$");
            Intrinsics.checkNotNullExpressionValue(trailingDot, "compile(...)");
            formatted = trailingDot.matcher(trimmed).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(formatted, "replaceAll(...)");
        }
        return formatted;
    }

    // Shifts an index of the original text by the number of inserted spaces at or before it.
    public static final int i(int index, Set boundaries) {
        Iterator iterator = boundaries.iterator();
        int shift = 0;
        // Stops at the first boundary greater than the index, which is correct only because
        // boundaries iterate in ascending order; i(4, {2,4,9}) counts 2 and 4 and returns 6.
        while (iterator.hasNext() && ((Number) iterator.next()).intValue() <= index) {
            shift++;
        }
        return index + shift;
    }

    // False for hop-by-hop HTTP headers.
    public static boolean n(String header) {
        // Comparison ignores case, so "keep-alive" also returns false; a null header matches none
        // of the names and returns true.
        return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header)
                && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header)
                && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header)
                && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
    }

    // Colors every highlight, optionally underlining it.
    public static final SpannableString r(String content, List highlights, boolean underline) {
        Intrinsics.checkNotNullParameter(content, "content");
        SpannableString spannable = new SpannableString(content);
        if (highlights != null) {
            for (HighlightText highlight : (List<HighlightText>) highlights) {
                // Uses the same two highlight forms as b: "..." text is searched in the content,
                // other text is placed at its parsed offsets.
                boolean isRange = StringsKt.contains(highlight.getText(), "...", false);
                int position = 0;
                if (isRange) {
                    String head = StringsKt.substringBefore(highlight.getText(), "...", highlight.getText());
                    String tail = StringsKt.substringAfter(highlight.getText(), "...", "");
                    // Walks every occurrence of the head, overlapping ones included, pairing each
                    // with the first tail after it or, failing that, with the head alone.
                    for (int start = StringsKt.indexOf(content, head, 0, false); start != -1 && start < content.length(); start++, start = StringsKt.indexOf(content, head, start, false)) {
                        int end;
                        if (tail.length() == 0) {
                            end = head.length() + start;
                        } else {
                            int tailIndex = StringsKt.indexOf(content, tail, head.length() + start, false);
                            if (tailIndex != -1) {
                                end = tail.length() + tailIndex;
                            } else {
                                end = head.length() + start;
                            }
                        }
                        if (start >= 0 && end <= content.length() && start < end) {
                            // The color string is fixed and fully opaque, and it is parsed again
                            // for each range; each range gets its own span object because
                            // reattaching one object would move it.
                            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC45444")), start, end, 33);
                            if (underline) {
                                // The underline covers exactly the same range as the color.
                                spannable.setSpan(new UnderlineSpan(), start, end, 33);
                            }
                        }
                    }
                    continue;
                }
                Iterable parts = StringsKt.split(highlight.getStartIndex(), new String[]{","}, false, 0);
                ArrayList starts = new ArrayList<>();
                for (String part : (Iterable<String>) parts) {
                    Integer index = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                    if (index != null) {
                        starts.add(index);
                    }
                }
                String word = highlight.getText();
                int size = starts.size();
                while (position < size) {
                    Object item = starts.get(position);
                    position++;
                    int start = ((Number) item).intValue();
                    // End is clamped to the content length below, so an offset near the end colors
                    // only the part that fits.
                    int end = word.length() + start;
                    int length = content.length();
                    if (end > length) {
                        end = length;
                    }
                    if (start >= 0 && end <= content.length() && start < end) {
                        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC45444")), start, end, 33);
                        if (underline) {
                            spannable.setSpan(new UnderlineSpan(), start, end, 33);
                        }
                    }
                }
            }
        }
        return spannable;
    }

    /**
     * Reads one attribute from the platform Animation_Activity style and returns its resource id,
     * or -1 when that style does not set it.
     */
    public static int s(Context context, int attribute) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        int resourceId = array.getResourceId(0, -1);
        // The TypedArray is recycled only after the id has been read, since values cannot be read
        // from it after recycling.
        array.recycle();
        return resourceId;
    }

    public abstract int k(View view, ViewGroup.MarginLayoutParams params);

    public abstract int l();

    public abstract ViewPropertyAnimator m(View view, int value);

}
