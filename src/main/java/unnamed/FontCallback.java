/*
 * Applies a fetched typeface to a FontTarget in the target's textStyle, stores it, marks the
 * target resolved and passes it to the listener with false. On failure only the resolved flag is
 * set before the reason is forwarded, so fontResolved is true after either outcome.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallback extends FontResultCallback {
    public final FontTarget fontTarget;
    public final FontLoadListener listener;

    public FontCallback(FontTarget fontTarget, FontLoadListener listener) {
        this.fontTarget = fontTarget;
        this.listener = listener;
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        FontTarget fontTarget = this.fontTarget;
        Typeface create = Typeface.create(typeface, fontTarget.textStyle);
        fontTarget.font = create;
        fontTarget.fontResolved = true;
        this.listener.onFontRetrieved(create, false);
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        this.fontTarget.fontResolved = true;
        this.listener.onFontRetrievalFailed(reason);
    }
}
