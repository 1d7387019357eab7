/*
 * Clickable text span that hands its text to a Kotlin callback when tapped and paints itself with
 * an optional text colour, plus a background colour while highlighted; underline and fake bold are
 * always turned off.
 */
package app.ui.animation;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class LinkSpan extends ClickableSpan implements LinkSpanMarker {
    public final String text;
    public final Integer highlightColor;
    public final Integer normalColor;
    public final Function1 clickHandler;
    public final int spanStart;
    public final int spanEnd;
    public boolean highlighted;

    /**
     * Mask bit 0x40 selects the default translucent highlight, otherwise highlightColor stays null
     * and highlighting adds no background; bit 1 replaces text with an empty string. spanStart and
     * spanEnd always start at -1.
     */
    public LinkSpan(String text, Integer normalColor, Function1 clickHandler, int mask) {
        super();
        Integer defaultHighlight = (mask & 0x40) != 0 ? Color.parseColor("#6688a467") : null;
        if ((mask & 1) != 0) {
            text = "";
        }
        this.text = text;
        this.spanStart = -1;
        this.spanEnd = -1;
        this.normalColor = normalColor;
        this.highlightColor = defaultHighlight;
        this.clickHandler = clickHandler;
    }

    /**
     * The Kotlin call with text, colour and handler given and the highlight left at its default.
     */
    public LinkSpan(String text, Integer normalColor, Function1 clickHandler) {
        this(text, normalColor, clickHandler, 0x40);
    }

    @Override
    public void onClick(View widget) {
        // The handler receives the span's text, which is empty when mask bit 1 was set.
        this.clickHandler.invoke(text);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The normal colour applies in both states, and a null normal colour leaves the paint's
        // current text colour untouched.
        if (highlighted) {
            Integer num = normalColor;
            if (num != null) {
                ds.setColor(num.intValue());
            }
            Integer num2 = highlightColor;
            if (num2 != null) {
                ds.bgColor = num2.intValue();
            }
        } else {
            Integer num3 = normalColor;
            if (num3 != null) {
                ds.setColor(num3.intValue());
            }
        }
        ds.setUnderlineText(false);
        ds.setFakeBoldText(false);
    }
}
