/*
 * View extension helpers (missing from the first commit; written from their callers):
 * setLeftDrawable puts the drawable resource at the left of a TextView's text, as the card pages
 * do with the info and back icons next to a card name.
 */
package unnamed;

import android.widget.TextView;

public final class ExtendsKt {
    private ExtendsKt() {
    }

    public static final void setLeftDrawable(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
