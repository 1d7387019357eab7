/*
 * Packs five two-argument callbacks into one class: the mode chosen at construction picks which
 * body invoke runs, and target holds the object that body captured, whose type differs per mode.
 * Modes 0 to 2 handle an item click, a lesson background update and a repeated click, and return
 * Unit. Mode 3 and above find the next delimiter in a character sequence and return its start
 * paired with its length, or null when none is left.
 */
package app.privacy;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import core.RegionEntry;
import app.lesson.ExerciseFragment2;
import ranges.IntProgression;
import ranges.IntRange;
import text.StringReplacer;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
    // selects which lambda body this instance runs
    public final int mode;
    /**
     * Cast differently per mode: a BottomSheetDialog for 0, an ExerciseFragment2 for 1, a
     * Function1 for 2, a char array for 3, and a list of strings otherwise.
     */
    public final Object target;

    public LambdaAdapter(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                // p0 is the item position and p1 its view. The dialog is dismissed in both
                // branches, and the item handler, when set, runs after the dismissal with the same
                // position and view.
                BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                Integer position = (Integer) p0;
                View view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "v");
                if (dialog.onItemClick != null) {
                    dialog.dismiss();
                    Function2 onItemClick = dialog.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(position, view);
                    }
                } else {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                ExerciseFragment2.applyLessonBackground((ExerciseFragment2) this.target, (ArrayList) p1);
                return Unit.INSTANCE;
            case 2:
                Function1 onClick = (Function1) this.target;
                View clickedView = (View) p0;
                int clickCount = ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter(clickedView, "view");
                // Only a count of 2 or more forwards the view, so a single click (count 1) does
                // nothing.
                if (clickCount >= 2) {
                    onClick.invoke(clickedView);
                }
                return Unit.INSTANCE;
            case 3:
                CharSequence $this$DelimitedRangesSequence = (CharSequence) p0;
                int currentIndex = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                char[] cArr = (char[]) this.target;
                // Searches from currentIndex for any char in the array, with ignoreCase false;
                // e.g. text "a;b" with [';'] gives (1, 1) from index 0 and null from index 2.
                int iIndexOfAny = StringsKt.indexOfAny($this$DelimitedRangesSequence, cArr, currentIndex, false);
                if (iIndexOfAny < 0) {
                    return null;
                }
                return new RegionEntry(Integer.valueOf(iIndexOfAny), 1);
            default:
                CharSequence $this$DelimitedRangesSequence2 = (CharSequence) p0;
                int currentIndex2 = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence2, "$this$DelimitedRangesSequence");
                List list = (List) this.target;
                // first delimiter found at or after the current index, paired with its position
                RegionEntry regionEntry = null;
                // A single delimiter takes the plain indexOf route from currentIndex instead of
                // the position-by-position scan.
                if (list.size() == 1) {
                    if (list.size() == 0) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    if (list.size() != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                    }
                    String str = (String) list.get(0);
                    int iIndexOf = StringsKt.indexOf($this$DelimitedRangesSequence2, str, currentIndex2, false);
                    if (iIndexOf >= 0) {
                        regionEntry = new RegionEntry(Integer.valueOf(iIndexOf), str);
                    }
                } else {
                    // A negative start is clamped to 0, and the range runs up to and including
                    // length(), so the last position checked is one past the final character.
                    int startIndex = currentIndex2 < 0 ? 0 : currentIndex2;
                    IntProgression indices = new IntRange(startIndex, $this$DelimitedRangesSequence2.length(), 1);
                    boolean isString = $this$DelimitedRangesSequence2 instanceof String;
                    int step = indices.step;
                    int last = indices.last;
                    // Skips the scan when the range is empty, e.g. when the start is beyond the
                    // length.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        int index = startIndex;
                        while (true) {
                            String matched = null;
                            Iterator it = list.iterator();
                            // Delimiters are tried in list order at each position, so the lowest
                            // position wins and ties go to the earlier delimiter; e.g. "a,b;c"
                            // with [";", ","] from index 2 fails at 'b' and matches ";" at 3.
                            while (it.hasNext()) {
                                String delimiter = (String) it.next();
                                // Plain Strings use StringReplacer.regionMatches and other
                                // CharSequences use regionMatchesImpl, both passed ignoreCase
                                // false.
                                boolean matches = isString
                                        ? StringReplacer.regionMatches(0, index, delimiter.length(), delimiter, (String) $this$DelimitedRangesSequence2, false)
                                        : StringsKt.regionMatchesImpl(delimiter, 0, $this$DelimitedRangesSequence2, index, delimiter.length(), false);
                                if (matches) {
                                    matched = delimiter;
                                    break;
                                }
                            }
                            if (matched != null) {
                                regionEntry = new RegionEntry(Integer.valueOf(index), matched);
                                break;
                            }
                            // Stopping once last has been checked keeps index from stepping
                            // outside the range.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }
                if (regionEntry == null) {
                    return null;
                }
                // Swaps the matched string for its length so the result has the same (start,
                // length) shape as mode 3; e.g. (3, ";") becomes (3, 1).
                return new RegionEntry(regionEntry.first, Integer.valueOf(((String) regionEntry.second).length()));
        }
    }
}
