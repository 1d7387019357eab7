/*
 * Appends text to a SpannableStringBuilder with spans over just the appended part (missing from the
 * first commit; an app helper R8 had merged into the Glide package, written from its callers):
 * appendSpan with one span, appendWithSpans with any number, each set with
 * SPAN_EXCLUSIVE_EXCLUSIVE over the range the text now occupies.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, CharSequence text, Object span) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder appendWithSpans(SpannableStringBuilder builder, CharSequence text, Object... spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
