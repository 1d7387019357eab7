/*
 * Text view that shows long text collapsed to contractLine lines with a clickable suffix, and
 * expands to the full text with another suffix. setTextWithIndent stores the trimmed, optionally
 * indented text in fullText. Once the width is known, it lays that text out in measureLayout to
 * count fullLineCount; onSizeChanged repeats this when the width changes. updateText picks
 * collapsed or expanded content, either at once or through a ValueAnimator whose frames rebuild
 * the text line by line via buildContent. measureLayout must exist before any content is built.
 */
package com.cyraren.archaism.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import unnamed.AnimationUpdateListener;
import unnamed.ClickBinder;
import unnamed.ExpandClickListener;
import unnamed.OnTextClickListener;
import unnamed.OnTextSetListener;
import unnamed.SpanAppender;
import unnamed.SpanComparator;
import unnamed.SpanInfo;
import unnamed.StringMatcher;
import unnamed.StringSlicer;
import unnamed.StringTrimmer;
import unnamed.StyleableIds;
import unnamed.TaskRunnable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandableTextView extends TouchableSpanTextView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Length in milliseconds of the whole expand or collapse animation.
     */
    private static final int DURATION = 100;
    /**
     * Line-breaking layout of fullText at maxWidth; used to find line boundaries and rebuilt
     * whenever fullText or the width changes.
     */
    public DynamicLayout measureLayout;
    public SpannableStringBuilder fullText;
    /**
     * Text width inside horizontal padding; stays 0 until onSizeChanged runs.
     */
    public int maxWidth;
    public int fullLineCount;
    public SpanInfo expandSuffix;
    public SpanInfo collapseSuffix;
    /**
     * Number of lines in the collapsed state; 2 by default when attributes are given, 0 when none
     * are.
     */
    public int contractLine;
    public boolean boldSuffix;
    public boolean expandEnabled;
    public boolean collapseEnabled;
    public boolean expanded;
    /**
     * Untrimmed text last passed in, kept so setIndent can rebuild fullText.
     */
    public String originalText;
    public int indent;

    static {
        new Companion(null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults for views created without attributes; when attributes are read below,
        // collapseEnabled defaults to false instead.
        expandEnabled = true;
        collapseEnabled = true;
        originalText = "";
        fullText = new SpannableStringBuilder();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.EXPANDABLE_TEXT_VIEW, defStyleAttr, 0);
            contractLine = a.getInt(2, 2);
            expandEnabled = a.getBoolean(1, true);
            collapseEnabled = a.getBoolean(0, false);
            a.getBoolean(3, true);
            int colorInt = Color.parseColor("#ffa6a6a6");
            String inflateSuffix = a.getString(7);
            if (inflateSuffix != null) {
                // Each suffix uses its own colour attribute when present and the shared fallback
                // colour otherwise.
                ColorStateList colorStateList = a.getColorStateList(5);
                int suffixColor = colorStateList != null ? colorStateList.getDefaultColor() : colorInt;
                // The collapsed-state suffix is prefixed with an ellipsis and two spaces; the
                // expanded-state suffix below gets two spaces only.
                String text = String.format(Locale.getDefault(), "...  %s", inflateSuffix);
                if (text.length() > 0) {
                    collapseSuffix = new SpanInfo(text, 0, 0, Integer.valueOf(suffixColor), null, null, null, false, false,
                            new ExpandClickListener(this, 0), 438, null);
                }
            }
            String tailSuffix = a.getString(8);
            if (tailSuffix != null) {
                ColorStateList colorStateList = a.getColorStateList(6);
                if (colorStateList != null) {
                    colorInt = colorStateList.getDefaultColor();
                }
                String text = String.format(Locale.getDefault(), "  %s", tailSuffix);
                if (text.length() > 0) {
                    expandSuffix = new SpanInfo(text, 0, 0, Integer.valueOf(colorInt), null, null, null, false, false,
                            new ExpandClickListener(this, 1), 438, null);
                }
            }
            boldSuffix = a.getBoolean(4, false);
            a.recycle();
        }
        setNeedForceEventToParent(false);
        ClickBinder.bind(this, new ExpandClickListener(this, 2));
    }

    public static void onCollapseAnimationUpdate(ExpandableTextView view, ValueAnimator animator) {
        animator.getClass();
        Object animatedValue = animator.getAnimatedValue();
        animatedValue.getClass();
        int value = (Integer) animatedValue;
        // Intermediate frames build text for the current line count without a suffix; the final
        // frame, equal to contractLine, shows the suffixed collapsed content.
        view.setText(value != view.contractLine ? view.buildContent(value, null, true) : view.getContractStateContent());
    }

    public static void onExpandAnimationUpdate(ExpandableTextView view, ValueAnimator animator) {
        animator.getClass();
        Object animatedValue = animator.getAnimatedValue();
        animatedValue.getClass();
        int value = (Integer) animatedValue;
        // Mirrors the collapse case: the frame that reaches fullLineCount switches to the full
        // text with expandSuffix.
        view.setText(value != view.fullLineCount ? view.buildContent(value, null, true) : view.getExpandStateContent());
    }

    public static void setTextWithIndent(ExpandableTextView view, String text) {
        text.getClass();
        view.originalText = text;
        // A fresh builder replaces fullText, so measureLayout is rebuilt below; the previous
        // layout still refers to the old builder.
        SpannableStringBuilder fullText = view.fullText = new SpannableStringBuilder();
        String content;
        if (view.indent <= 0) {
            content = StringTrimmer.trim(text).toString();
        } else {
            StringBuilder spaceStr = new StringBuilder();
            // Appends spaces until their measured width reaches indent; for example, indent 20
            // with 6-pixel spaces gives 4 spaces (24 pixels).
            while (view.getPaint().measureText(spaceStr.toString()) < view.indent) {
                spaceStr.append(" ");
            }
            content = spaceStr.append(StringTrimmer.trim(text).toString()).toString();
        }
        fullText.append(content);
        view.expanded = false;
        // Before the first size change, layout and rendering are left to onSizeChanged.
        if (view.maxWidth > 0) {
            view.measureLayout = new DynamicLayout(view.fullText, view.getPaint(), view.maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.2F, 0.0F, true);
            view.fullLineCount = view.measureLayout.getLineCount();
            view.updateText(false);
        }
    }
    
    public final boolean getExpanded() {
        return expanded;
    }
    
    // Listeners are not stored; the getters always return null.
    public final void setOnTextSetListener(final OnTextSetListener listener) {
    }
    
    public final OnTextSetListener getOnTextSetListener() {
        return null;
    }
    
    public final void setOnTextClickListener(final OnTextClickListener listener) {
    }
    
    public final OnTextClickListener getOnTextClickListener() {
        return null;
    }
    
    private final SpannableStringBuilder getContractStateContent() {
        return buildContent(contractLine, collapseSuffix, false);
    }
    
    private final SpannableStringBuilder getExpandStateContent() {
        // Copies fullText so appending the suffix leaves the stored text unchanged; this suffix is
        // bold regardless of boldSuffix.
        SpannableStringBuilder sb = new SpannableStringBuilder(fullText);
        SpanInfo span = expandSuffix;
        if (span == null) {
            return sb;
        }
        String content = span.text;
        SpanAppender.appendSpan(sb, content, span);
        sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - content.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public final SpannableStringBuilder buildContent(int line, SpanInfo suffixInfo, boolean needEndIfFalse) {
        // 找到需要截取的index
        Layout layout = measureLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measureLayout");
            throw null;
        }
        // line is a count, so line - 1 is the zero-based index of the last visible line;
        // endPosition is where that line ends and startPosition where it begins.
        int endPosition = layout.getLineEnd(line - 1);
        DynamicLayout startLayout = measureLayout;
        if (startLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("measureLayout");
            throw null;
        }
        int startPosition = startLayout.getLineStart(line - 1);
        boolean bold = boldSuffix;
        if (suffixInfo != null) {
            String suffix = suffixInfo.text;
            if (suffix != null && suffix.length() > 0) {
                // The suffix width is increased by 10% when boldSuffix is set, to allow for the
                // wider bold rendering.
                float suffixWidth = getPaint().measureText(suffix) * (bold ? 1.1F : 1.0F);
                while (endPosition > startPosition
                        && getPaint().measureText(fullText.subSequence(startPosition, endPosition).toString()) + suffixWidth > maxWidth) {
                    endPosition--;
                }
            }
        }
        String lastContent = fullText.subSequence(0, endPosition).toString();
        // One trailing newline is removed so the suffix is appended on the same line rather than
        // after a line break.
        if (StringMatcher.endsWith(lastContent, "\n", false)) {
            lastContent = StringSlicer.dropEnd(1, 0, lastContent);
        }
        // SpanInfo spans on fullText are sorted, and only those starting before the cut are
        // carried over.
        SpanInfo[] spans = fullText.getSpans(0, fullText.length(), SpanInfo.class);
        if (spans.length > 1) {
            Arrays.sort(spans, new SpanComparator());
        }
        ArrayList<SpanInfo> resultSpans = new ArrayList<>();
        for (SpanInfo span : spans) {
            if (span.start < endPosition) {
                resultSpans.add(span);
            }
        }
        SpannableStringBuilder sb;
        if (resultSpans.isEmpty()) {
            sb = new SpannableStringBuilder(lastContent);
        } else {
            sb = new SpannableStringBuilder();
            // Throughout the loop sb mirrors a prefix of lastContent, so sb.length() is the next
            // index to copy from.
            int index = 0;
            for (SpanInfo spanInfo : resultSpans) {
                sb.append(lastContent.substring(sb.length(), spanInfo.start));
                if (spanInfo.end < endPosition) {
                    // The span end is treated as inclusive, hence end + 1, capped at the text
                    // length.
                    SpanAppender.appendSpan(sb, lastContent.subSequence(spanInfo.start, Math.min(spanInfo.end + 1, lastContent.length())), spanInfo);
                    // 最后一个
                    if (index == resultSpans.size() - 1) {
                        sb.append(lastContent.subSequence(sb.length(), lastContent.length()));
                    }
                } else if (needEndIfFalse) {
                    sb.append(lastContent.subSequence(sb.length(), lastContent.length()));
                }
                index++;
            }
        }
        if (suffixInfo != null) {
            String spanSuffix = suffixInfo.text;
            SpanAppender.appendSpan(sb, spanSuffix, suffixInfo);
            // Unlike the expanded-state suffix, bolding here follows boldSuffix.
            if (bold) {
                sb.setSpan(new StyleSpan(Typeface.BOLD), sb.length() - spanSuffix.length(), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    public final void toggle() {
        // Expanding requires expandEnabled and collapsing requires collapseEnabled; otherwise the
        // call does nothing.
        if (expanded && collapseEnabled || (!expanded && expandEnabled)) {
            expanded = !expanded;
            updateText(true);
        }
    }

    public final void updateText(boolean animate) {
        // Empty text, or text that already fits in contractLine lines, is shown whole with no
        // suffix; for example, 2 full lines with contractLine 2.
        if (fullText.length() == 0 || contractLine <= 0 || fullLineCount <= contractLine) {
            setText(new SpannableStringBuilder(fullText));
            return;
        }
        if (expanded) {
            if (animate) {
                // Starts one line past the collapsed size and grows to fullLineCount; 6 full lines
                // and contractLine 2 step through 3 to 6 lines.
                ValueAnimator animator = ValueAnimator.ofInt(contractLine + 1, fullLineCount);
                animator.addUpdateListener(new AnimationUpdateListener(this, 0));
                animator.setDuration(DURATION);
                animator.start();
            } else {
                setText(getExpandStateContent());
            }
        } else {
            if (animate) {
                // Counts down from one line short of full to contractLine; 6 and 2 step from 5
                // down to 2.
                ValueAnimator animator = ValueAnimator.ofInt(fullLineCount - 1, contractLine);
                animator.addUpdateListener(new AnimationUpdateListener(this, 1));
                animator.setDuration(DURATION);
                animator.start();
            } else {
                setText(getContractStateContent());
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes trigger a rebuild, since line breaks depend on width.
        if (w != oldw) {
            maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            // Padding larger than the view would give a negative width, so it is clamped to 0.
            if (maxWidth < 0) {
                maxWidth = 0;
            }
            measureLayout = new DynamicLayout(
                    fullText, getPaint(), maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.2F, 0F, true
            );
            fullLineCount = measureLayout.getLineCount();
            postDelayed(new TaskRunnable(26, this), 10L);
        }
    }

    public final void setContractLine(int contractLine) {
        // Unchanged or non-positive values are ignored.
        if (this.contractLine == contractLine || contractLine <= 0) {
            return;
        }
        this.contractLine = contractLine;
        // Rendering waits until the width is known, because buildContent needs measureLayout.
        if (maxWidth > 0) {
            updateText(false);
        }
    }

    public final void setIndent(int indent) {
        this.indent = indent;
        // Rebuilds from originalText so the indent is recomputed from the untrimmed source.
        setTextWithIndent(this, originalText);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ExpandableTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
