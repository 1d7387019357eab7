/*
 * Collects options for a StaticLayout, starting from defaults set in the constructor. build() then
 * turns them into a StaticLayout.Builder call. It applies a few fixes first, so fields such as
 * text, end and alignment can change as a side effect of building.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
	public final TextPaint paint;
	public final int width;
	public CharSequence text;
	public int end;
	public Layout.Alignment alignment;
	public TextUtils.TruncateAt ellipsizeAt;
	public int maxLines;
	public float lineSpacingExtra;
	public float lineSpacingMultiplier;
	public int hyphenationFrequency;
	public ValueHolder breakStrategyHolder;
	public boolean includePad;
	public boolean rtl;

	public StaticLayoutBuilder(final CharSequence charSequence, final TextPaint textPaint, final int widthInPixels) {
		text = charSequence;
		paint = textPaint;
		width = widthInPixels;
		end = charSequence.length();
		alignment = Layout.Alignment.ALIGN_NORMAL;
		maxLines = Integer.MAX_VALUE;
		lineSpacingExtra = 0.0f;
		lineSpacingMultiplier = 1.0f;
		hyphenationFrequency = 1;
		includePad = true;
		ellipsizeAt = null;
	}

	/**
	 * Not idempotent: it rewrites text, end and alignment, so a second call starts from the values
	 * the first call left.
	 */
	public final StaticLayout build() {
		if (text == null) {
			text = "";
		}
		// A negative width is clamped to 0 before both ellipsizing and layout.
		final int width = Math.max(0, this.width);
		// Only single-line layouts are pre-ellipsized to the width; multi-line text is passed
		// through and relies on maxLines and setEllipsize.
		final CharSequence ellipsizedText = maxLines == 1 ? TextUtils.ellipsize(text, paint, width, ellipsizeAt) : text;
		// Keeps end inside the possibly shortened text: with 50 characters ellipsized to 20 and
		// end at 50, end becomes 20.
		end = Math.min(ellipsizedText.length(), end);
		// Right-to-left single-line text is forced to the opposite alignment; multi-line text
		// keeps the configured alignment.
		if (rtl && maxLines == 1) {
			alignment = Layout.Alignment.ALIGN_OPPOSITE;
		}

		final StaticLayout.Builder obtain = StaticLayout.Builder.obtain(ellipsizedText, 0, end, paint, width);
		obtain.setAlignment(alignment);
		obtain.setIncludePad(includePad);
		obtain.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
		if (ellipsizeAt != null) {
			obtain.setEllipsize(ellipsizeAt);
		}

		obtain.setMaxLines(maxLines);
		// Line spacing is set only when it differs from the builder's neutral 0 extra and 1.0
		// multiplier.
		if (lineSpacingExtra != 0.0f || lineSpacingMultiplier != 1.0f) {
			obtain.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
		}

		// Hyphenation is only configured when more than one line is allowed.
		if (maxLines > 1) {
			obtain.setHyphenationFrequency(hyphenationFrequency);
		}

		// When a holder is set, its value must be a TextViewHost; the break strategy is copied
		// from that host's TextView.
		if (breakStrategyHolder != null) {
			obtain.setBreakStrategy(((TextViewHost) breakStrategyHolder.value).textView.getBreakStrategy());
		}

		return obtain.build();
	}
}
