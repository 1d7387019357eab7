/*
 * Reads an enable flag from a TextView's styled attributes and passes enabling and input filter
 * requests to the implementation inside a TextHelper built for that view.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewEmojiHelper {
    public final TextView textView;
    public final TextHelper helper;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        helper = new TextHelper(textView, false);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        boolean enabled = true;
        TypedArray a = textView.getContext().obtainStyledAttributes(attrs, Attrs.textViewAttrs, defStyleAttr, 0);
        try {
            // If the attribute is absent, emoji handling stays enabled; the finally block recycles
            // the TypedArray even if reading throws.
            if (a.hasValue(14)) {
                enabled = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }

        setEmojiEnabled(enabled);
    }

    public final void setEnabled(boolean enabled) {
        helper.impl.setEnabled(enabled);
    }

    public final void setEmojiEnabled(boolean emojiEnabled) {
        helper.impl.setEmojiEnabled(emojiEnabled);
    }


    /**
     * Callers should install the array this returns, which the impl may extend or replace.
     */
    public final InputFilter[] getFilters(InputFilter[] filters) {
        return helper.impl.getFilters(filters);
    }
}
