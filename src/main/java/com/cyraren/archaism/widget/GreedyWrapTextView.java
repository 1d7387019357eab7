/*
 * Inserts explicit line breaks wherever the current content width forces a wrap, so every visual
 * line becomes its own hard line. Text given to setText is kept in pendingText and laid out again
 * whenever it or the width changes. Width changes arrive through onSizeChanged, which posts the
 * work to run after the current layout.
 */
package com.cyraren.archaism.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 一行尽量多塞字；超出当前排版宽度时在最长可塞前缀处插入换行。
 * <p>
 * 布局文案请只通过 {@link #setText} 传入；避免再用 {@link android.content.res.Resources#getString}/{@code getText}
 * 等代码逻辑拼文案——{@link #onSizeChanged} 里用于版式的文案取自最近一次 {@code setText}。
 */
public final class GreedyWrapTextView extends AppCompatTextView {
	public boolean relayoutPosted;
	/** 最近一次 {@link #setText} 传入的内容，用于排版（不落地代码层拼接文案）。 */
	public CharSequence pendingText = "";
	public TextView.BufferType pendingBufferType = TextView.BufferType.NORMAL;
	public int lastWidth = -1;
	public String lastText = null;
	public boolean settingText = false;

	public GreedyWrapTextView(Context context) {
		this(context, null, 0, 6, null);
	}

	public GreedyWrapTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public GreedyWrapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public GreedyWrapTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
		this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// relayoutPosted merges several width changes that happen before the posted run into a
		// single relayout.
		if (w != oldw && !relayoutPosted) {
			relayoutPosted = true;
			post(() -> {
				relayoutPosted = false;
				relayoutWrapped();
			});
		}
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// While settingText is set, text goes to the superclass unchanged and pendingText is left
		// alone.
		if (settingText) {
			super.setText(text, type);
			return;
		}
		pendingText = text == null ? "" : text;
		pendingBufferType = type == null ? BufferType.NORMAL : type;
		lastText = null;
		relayoutWrapped();
	}

	public final void relayoutWrapped() {
		int right = getWidth() - getPaddingLeft() - getPaddingRight();
		// Until the view has a positive content width, the text reaches the superclass unwrapped;
		// the posted run from onSizeChanged applies the wrapped text later.
		if (right <= 0) {
			settingText = true;
			super.setText(pendingText, pendingBufferType);
			settingText = false;
			return;
		}
		String sourceText = pendingText.toString();

		// Compares the plain string; setText clears lastText, so only reruns of the same text at
		// the same width are skipped.
		if (right == lastWidth && Intrinsics.areEqual(sourceText, lastText)) {
			return;
		}

		CharSequence sourceTextValue = pendingText;
		CharSequence displayed = sourceTextValue;
		String content = sourceTextValue.length() == 0 ? "" : sourceTextValue.toString();
		if (!content.isEmpty()) {
			ArrayList<Integer> breakOffsets = new ArrayList<Integer>();
			int start = 0;
			while (start <= content.length()) {
				int lineEndNl = StringsKt.indexOf(content, '\n', start, false);
				if (lineEndNl < 0) {
					lineEndNl = content.length();
				}
				int p = start;
				while (p < lineEndNl) {
					// breakText returns how many characters fit in the width; forcing at least one
					// keeps a glyph wider than the view from stalling the loop. For a 10-character
					// paragraph with 4 fitting per line, p goes 4, 8, 10, and offsets 4 and 8 are
					// recorded, but never the paragraph end.
					int n = getPaint().breakText(content, p, lineEndNl, true, right, null);
					if (n < 1) n = 1;
					p += n;
					if (p > lineEndNl) p = lineEndNl;
					if (p < lineEndNl) {
						breakOffsets.add(p);
					}
				}
				if (lineEndNl >= content.length()) {
					break;
				}
				start = lineEndNl + 1;
			}

			if (!breakOffsets.isEmpty()) {
				SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTextValue);
				// Insert from the last offset backwards so earlier offsets stay valid.
				Iterator iterator = breakOffsets.listIterator(breakOffsets.size());
				while (true) {
					ListIterator delegate = (ListIterator) iterator;
					if (!delegate.hasPrevious()) {
						break;
					}
					int off = ((Number) delegate.previous()).intValue();
					// Skips offsets at either end and those next to an existing newline, so no
					// empty lines are created.
					if (off < 1 || off >= ssb.length()) continue;
					if (ssb.charAt(off - 1) == '\n' || ssb.charAt(off) == '\n') continue;
					ssb.insert(off, "\n");
				}
				displayed = ssb;
			}
		}

		settingText = true;
		super.setText(displayed, pendingBufferType);
		settingText = false;

		// Stores the source rather than the displayed text, so the next comparison is made against
		// pendingText.
		lastText = sourceText;
		lastWidth = right;
	}
}
