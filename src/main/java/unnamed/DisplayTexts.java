/*
 * Missing from the first commit; written from its callers, the major question content rows of
 * ResultBindingAction (kinds 13 to 17 and 22 to 28): the text a row shows for its item. A
 * sentence (MajorQuestionSentence and its typed copies) shows its content with every dot, wave and
 * underline range in bold, as the older layer's rows do (app.course.CourseItemBinder 6), and the
 * underline ranges also underlined. The older layer's dot and wave decorations (span.UnderlineSpan2,
 * span.WaveSpan) exist in neither layer, so those ranges are only set in bold here. Any other item
 * shows its string form.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.cyraren.archaism.data.MajorQuestionHighlight;
import com.cyraren.archaism.data.MajorQuestionSentence;

import java.util.List;

public final class DisplayTexts {
    private DisplayTexts() {
    }

    public static CharSequence toDisplayText(Object item) {
        if (!(item instanceof MajorQuestionSentence)) {
            return item == null ? "" : item.toString();
        }
        MajorQuestionSentence sentence = (MajorQuestionSentence) item;
        SpannableStringBuilder text = new SpannableStringBuilder();
        // The text goes in first: a span needs its range to exist already.
        text.append(sentence.getContent());
        markRanges(text, sentence.getDots(), false);
        markRanges(text, sentence.getWaves(), false);
        markRanges(text, sentence.getUnderlines(), true);
        return text;
    }

    private static void markRanges(SpannableStringBuilder text, List<MajorQuestionHighlight> ranges, boolean underline) {
        if (ranges == null) {
            return;
        }
        for (MajorQuestionHighlight range : ranges) {
            int start = range.getPosition();
            int end = start + range.getLength();
            // 33 = SPAN_EXCLUSIVE_EXCLUSIVE, as in the older layer's rows.
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
