/*
 * Span text built over a fixed string: find selects the first occurrence of a phrase, addSpan and
 * setColor queue spans for it, and commit applies the queued spans to the selected range and
 * clears the queue. A phrase that does not occur gets no spans.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public final class SpanBuilder extends SpannableStringBuilder {
    public int start = -1;
    public int end = -1;
    public final ArrayList<Object> pending = new ArrayList<>();

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public final SpanBuilder find(String phrase) {
        int index = toString().indexOf(phrase);
        this.start = index;
        this.end = index < 0 ? -1 : index + phrase.length();
        this.pending.clear();
        return this;
    }

    public final SpanBuilder addSpan(Object span) {
        this.pending.add(span);
        return this;
    }

    public final SpanBuilder setColor(int color) {
        this.pending.add(new ForegroundColorSpan(color));
        return this;
    }

    public final SpanBuilder commit() {
        if (this.start >= 0) {
            for (Object span : this.pending) {
                setSpan(span, this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.pending.clear();
        return this;
    }
}
