/*
 * Link span of the privacy dialog text: a tap runs onClick. The colour comes from the
 * ForegroundColorSpan added next to it, so the default link colour and underline are not drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickableTextSpan extends PressableSpan {
    public final Function0 onClick;

    public ClickableTextSpan(Function0 onClick) {
        onClick.getClass();
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
