/*
 * Manages an extra drawable that a ThemedSeekBar paints once per step along its track.
 * loadFromAttributes reads the drawable and its tint from styled attributes and attaches it to the
 * seek bar for invalidation and state, then calls applyTint. drawTickMarks paints the copies
 * afterwards. The tint fields and their has-flags persist between calls, so applyTint always
 * reapplies whatever was last loaded.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class SeekBarTintHelper extends HostImpl {
    /**
     * Holds the drawable from attribute index 1 that drawTickMarks repeats; the seek bar's thumb
     * is set separately, from index 0.
     */
    public Drawable thumbDrawable;
    public final ThemedSeekBar seekBar;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * Each tint part is applied only after its attribute was present; otherwise the drawable keeps
     * its own tint.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public SeekBarTintHelper(ThemedSeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    public final void applyTint() {
        Drawable drawable = this.thumbDrawable;
        if (drawable != null && (hasTintList || hasTintMode)) {
            // mutate gives the drawable its own state, so tinting does not change other drawables
            // that share the same constant state.
            drawable = drawable.mutate();
            this.thumbDrawable = drawable;
            if (hasTintList) {
                drawable.setTintList(tintList);
            }
            if (hasTintMode) {
                this.thumbDrawable.setTintMode(tintMode);
            }
            if (this.thumbDrawable.isStateful()) {
                // Re-sends the seek bar's current state so that a state-based tint list takes
                // effect immediately.
                this.thumbDrawable.setState(this.seekBar.getDrawableState());
            }
        }
    }

    // Draws the drawable once per step, evenly spaced across the track.
    public final void drawTickMarks(Canvas canvas) {
        if (thumbDrawable != null) {
            ThemedSeekBar seekBar = this.seekBar;
            int max = seekBar.getMax();
            int halfHeight = 1;
            // Nothing is drawn when max is 0 or 1. Example: width 300, padding 10 on each side and
            // max 4 give a spacing of 70, so five marks are drawn at 0, 70, 140, 210 and 280 past
            // the left padding, centred vertically.
            if (max > 1) {
                int width = thumbDrawable.getIntrinsicWidth();
                int height = thumbDrawable.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-extent of 1. Bounds are centred
                // on the origin, so each translate places the centre of a mark.
                int halfWidth = width >= 0 ? width / 2 : 1;
                if (height >= 0) {
                    halfHeight = height / 2;
                }
                thumbDrawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                float spacing = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / max;
                int saveCount = canvas.save();
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));
                for (int i = 0; i <= max; i++) {
                    thumbDrawable.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }
                // Restores the saved canvas state, undoing every translation made in the loop.
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        super.loadFromAttributes(attributeSet, defStyleAttr);
        Context context = seekBar.getContext();
        int[] styleable = Attrs.SEEK_BAR;
        StyleHelper obtainStyledAttributes = StyleHelper.obtain(defStyleAttr, 0, context, attributeSet, styleable);
        TypedArray a = (TypedArray) obtainStyledAttributes.array;
        ViewCompatCache.saveAttributeData(seekBar, this.seekBar.getContext(), styleable, attributeSet, (TypedArray) obtainStyledAttributes.array, defStyleAttr);
        Drawable w = obtainStyledAttributes.getDrawableIfKnown(0);
        if (w != null) {
            seekBar.setThumb(w);
        }
        Drawable a2 = obtainStyledAttributes.getDrawable(1);
        // Detaches the previous drawable so it stops invalidating the seek bar.
        if (thumbDrawable != null) {
            thumbDrawable.setCallback(null);
        }
        thumbDrawable = a2;
        if (a2 != null) {
            a2.setCallback(seekBar);
            a2.setLayoutDirection(seekBar.getLayoutDirection());
            if (a2.isStateful()) {
                a2.setState(seekBar.getDrawableState());
            }
            // Uses the tint values from before this load; the final call at the end applies the
            // newly read ones.
            applyTint();
        }
        seekBar.invalidate();
        if (a.hasValue(3)) {
            tintMode = DrawableUtil.parseTintMode(a.getInt(3, -1), tintMode);
            hasTintMode = true;
        }
        if (a.hasValue(2)) {
            tintList = obtainStyledAttributes.getColorStateList(2);
            hasTintList = true;
        }
        // Releases the attributes only after every value has been read, and before the final tint.
        obtainStyledAttributes.recycle();
        applyTint();
    }
}
