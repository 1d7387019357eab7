/*
 * A SeekBar whose thumb and tick marks are handled by a SeekBarTintHelper. The helper reads its
 * attributes at construction, keeps the thumb in step with the view's drawable state, and draws
 * tick marks after the bar itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.cyraren.archaism.R;

public class ThemedSeekBar extends SeekBar {

    public final SeekBarTintHelper styleHelper;

    public ThemedSeekBar(Context context) {
        this(context, null);
    }

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        // With no explicit style, the bar uses the seekBarStyle theme attribute as its default
        // style.
        this(context, attrs, R.attr.seekBarStyle);
    }

    public ThemedSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Checks the context's theme before the helper reads any attributes.
        ThemeChecker.checkAppCompatTheme(this.getContext(), this);
        styleHelper = new SeekBarTintHelper(this);
        styleHelper.loadFromAttributes(attrs, defStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarTintHelper helper = styleHelper;
        View seekBar = helper.seekBar;
        Drawable thumb = helper.thumbDrawable;
        // Only a stateful thumb is updated, and it is redrawn only when setState reports a change,
        // which avoids needless invalidation.
        if (thumb != null && thumb.isStateful()) {
            int[] state = seekBar.getDrawableState();
            if (thumb.setState(state)) {
                seekBar.invalidateDrawable(thumb);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable thumb = styleHelper.thumbDrawable;
        if (thumb != null) {
            // Skips any running state-change animation on the thumb as well as on the bar's own
            // drawables.
            thumb.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after super.onDraw, so they appear on top of the bar.
        styleHelper.drawTickMarks(canvas);
    }
}
