/*
 * Base callback with four empty hooks for text, spannable and style steps, so subclasses override
 * only what they need.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public abstract class TextStyleCallback {
    public void onTextSet(TextView textView) {
    }

    public void onSpannableBuilt(TextView textView, SpannableStringBuilder spannableStringBuilder) {
    }

    public void configureStyle(StyleBuilder styleBuilder) {
    }

    public void applyStyle(StyleBuilder styleBuilder) {
    }
}
