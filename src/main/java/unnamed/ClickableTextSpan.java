/*
 * Link span of the privacy dialog text: a tap runs onClick. The colour comes from the
 * ForegroundColorSpan added next to it, so the default link colour and underline are not drawn.
 */
package unnamed;

import android.graphics.Color;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.text.TextPaint;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickableTextSpan extends PressableSpan {
    public final Function0 onClick;

    public ClickableTextSpan(Function0 onClick) {
        onClick.getClass();
        this.onClick = onClick;
    }

    /** Text handed to clickHandler, the text colour (null: unchanged) and the pressed background. */
    public String text;
    public Integer normalColor;
    public Integer highlightColor;
    public Function1 clickHandler;

    /**
     * The Kotlin default-argument form the login screen calls (text, start, end, normalColor, ...,
     * highlightColor, ..., clickHandler, mask, marker): a set mask bit leaves that argument to its
     * default (bit 0: text "", bit 0x40: the highlight background #6688a467). A tap calls
     * clickHandler with the text.
     */
    public ClickableTextSpan(String text, int start, int end, Integer normalColor, Object arg4, Object arg5, Integer highlightColor, boolean arg7, boolean arg8, Function1 clickHandler, int mask, DefaultConstructorMarker marker) {
        this.onClick = null;
        this.text = (mask & 1) != 0 ? "" : text;
        this.normalColor = normalColor;
        this.highlightColor = (mask & 0x40) != 0 ? Integer.valueOf(Color.parseColor("#6688a467")) : highlightColor;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onClick(View widget) {
        if (this.clickHandler != null) {
            this.clickHandler.invoke(this.text);
            return;
        }
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (this.normalColor != null) {
            ds.setColor(this.normalColor.intValue());
        }
        if (this.pressed && this.highlightColor != null) {
            ds.bgColor = this.highlightColor.intValue();
        }
        ds.setUnderlineText(false);
    }
}
