/*
 * A text view that shows its trimmed content either collapsed to contractLine lines with a
 * clickable hint at the end, or in full with an optional clickable label; clicking it switches
 * between the two. Both onSizeChanged and setContentText build a DynamicLayout over contentBuilder
 * at the padded width to get totalLineCount. refreshText then chooses what to display. It shows
 * the plain content when there are no more lines than contractLine, and otherwise
 * expandStateContent or the output of buildContent, which cuts the last kept line so the hint
 * fits. Animated toggles step a line count with ValueAnimator, and the companion update functions
 * rebuild the text on each frame. measureLayout exists only after a positive maxWidth is known, so
 * truncated text can only be built after that.
 */
package com.cyraren.archaism.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.DynamicLayout
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import app.startup.AttrIds
import com.cyraren.archaism.R
import app.ui.animation.LinkSpan
import app.ui.animation.OnTextClickListener
import app.ui.animation.OnTextSetListener
import unnamed.SpanUtils
import java.util.Locale
import unnamed.ClickBinder2

class ExpandableTextView(context: Context, attrs: AttributeSet?) : TouchableSpanTextView(
    context, attrs, 0
) {
    /**
     * Number of lines shown while collapsed. setContractLine accepts only positive values, and the
     * attribute default is 2.
     */
    private var contractLine = 0
    private var expandEnabled = true
    private var collapseEnabled = true
    /**
     * Width available to the text: the view width minus horizontal padding, clamped at 0. It stays
     * 0 until the first size change, and 0 means no layout has been measured yet.
     */
    private var maxWidth = 0
    /**
     * Raw string from the last setContentText call, kept so that setIndent can rebuild the text
     * from it.
     */
    private var content = ""

    /**
     * Indented and trimmed copy of content. It backs measureLayout and every variant that gets
     * displayed.
     */
    private var contentBuilder = SpannableStringBuilder()
    var expanded = false
        private set

    /**
     * Assigned only when maxWidth is positive, in onSizeChanged or setContentText. buildContent
     * reads it, so buildContent must not run before one of those has assigned it.
     */
    private lateinit var measureLayout: DynamicLayout
    private var totalLineCount = 0

    /**
     * Hint shown in the collapsed state, built as "...  " plus the attribute string. Clicking it
     * calls toggle.
     */
    private var expandHint: LinkSpan? = null
    /**
     * Label shown in the expanded state, built as two spaces plus the attribute string. Clicking
     * it calls toggle.
     */
    private var expandLabel: LinkSpan? = null
    private var boldSuffix = false
    /**
     * Pixel width that the leading spaces in contentBuilder must reach.
     */
    private var indent = DEFAULT_VALUE

    /**
     * Ignores zero, negative and unchanged values, and redraws without animation only once a width
     * is known.
     */
    fun setContractLine(value: Int) {
        if (contractLine != value && value > 0) {
            contractLine = value
            if (maxWidth > 0) {
                refreshText(false)
            }
        }
    }

    var onTextSetListener: OnTextSetListener?
        get() = null
        set(value) {}

    var onTextClickListener: OnTextClickListener?
        get() = null
        set(value) {}

    /**
     * Rebuilds through setContentText, which also resets the view to the collapsed state.
     */
    fun setIndent(value: Int) {
        indent = value
        setContentText(this, content)
    }

    /**
     * Full content followed by the label. The label is bolded whether or not boldSuffix is set.
     */
    private val expandStateContent: SpannableStringBuilder
        get() {
            val text = SpannableStringBuilder(contentBuilder)
            val hint = expandLabel
            if (hint != null) {
                val expandTip: String = hint.text
                SpanUtils.appendSpan(text, expandTip, hint)
                text.setSpan(
                    StyleSpan(Typeface.BOLD), text.length - expandTip.length,
                    text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return text
        }

    private val contractStateContent: SpannableStringBuilder
        get() {
            return buildContent(contractLine, expandHint, false)
        }

    /**
     * Keeps the first lineCount lines of measureLayout, removes one character at a time from the
     * end of the last line until that line plus the hint fits maxWidth, copies the LinkSpans that
     * start before the cut, and then appends the hint. For example, with maxWidth 300 and a 60px
     * hint, the last line shrinks until its measured width is at most 240. lineCount must lie
     * between 1 and totalLineCount.
     */
    fun buildContent(lineCount: Int, hint: LinkSpan?, keepRest: Boolean): SpannableStringBuilder {

        val tailLine = lineCount - 1
        var lineEnd = measureLayout.getLineEnd(tailLine)
        val lineStart = measureLayout.getLineStart(tailLine)

        if (hint != null) {
            val expandTip = hint.text
            if (!expandTip.isNullOrEmpty()) {
                val isBold = boldSuffix
                // A bold hint is assumed to be 10% wider than its plain measured width.
                val hintWidth = paint.measureText(expandTip) * (if (isBold) 1.1f else 1f)
                // The loop stops at lineStart, so at most the whole last line is dropped and no
                // earlier line is touched.
                while (lineEnd > lineStart) {
                    val v =
                        paint.measureText(contentBuilder.subSequence(lineStart, lineEnd).toString())
                    if (v + hintWidth > maxWidth) {
                        lineEnd -= 1
                    } else {
                        break
                    }
                }
            }

        }
        var headText = contentBuilder.subSequence(0, lineEnd).toString()
        // Removing a trailing newline keeps the hint on the cut line instead of pushing it onto a
        // new one.
        if (headText.endsWith("\n")) {
            headText = headText.substring(0, headText.length - 1)
        }

        var linkSpans = contentBuilder.getSpans(0, contentBuilder.length, LinkSpan::class.java)
        if (linkSpans.size > 1) {
            // Spans are sorted by start because the copy loop below walks forward through headText
            // and uses ssb.length as its read position.
            linkSpans.sortWith(Comparator { a, b -> a.spanStart.compareTo(b.spanStart) })
        }

        linkSpans = linkSpans.filter { t -> t.spanStart < lineEnd }.toTypedArray()
        val targetContent = if (linkSpans.isEmpty()) {
            SpannableStringBuilder(headText)
        } else {
            val ssb = SpannableStringBuilder()
            // For each span, the plain text before it is copied, then the span's text is copied
            // with the span attached.
            for ((index, linkSpan) in linkSpans.withIndex()) {
                ssb.append(headText.substring(ssb.length, linkSpan.spanStart))
                // If the span ends before the cut, it is copied. If it runs past the cut, this
                // step appends the rest of headText only when keepRest is true, as it is for
                // animation frames; otherwise nothing is appended.
                if (linkSpan.spanEnd < lineEnd) {
                    SpanUtils.appendSpan(
                        ssb,
                        headText.subSequence(
                            linkSpan.spanStart, (linkSpan.spanEnd + 1).coerceAtMost(
                                headText.length
                            )
                        ), linkSpan
                    )
                    // After the last span, the remaining tail of headText is appended as plain
                    // text.
                    if (index == linkSpans.size - 1) {
                        ssb.append(
                            headText.subSequence(
                                ssb.length,
                                headText.length
                            )
                        )
                    }
                } else if (keepRest) {
                    ssb.append(
                        headText.subSequence(
                            ssb.length,
                            headText.length
                        )
                    )
                }
            }
            ssb
        }

        if (hint != null) {
            val expandTip = hint.text
            // The hint is attached as a clickable span and is bolded only when boldSuffix is set.
            SpanUtils.appendSpan(targetContent, expandTip, hint)
            if (boldSuffix) {
                targetContent.setSpan(
                    StyleSpan(Typeface.BOLD),
                    targetContent.length - expandTip.length,
                    targetContent.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }
        return targetContent
    }

    /**
     * Flips state only if that direction is enabled. For example, when expanded and
     * collapseEnabled is false, nothing happens.
     */
    fun toggle() {
        if (expanded && collapseEnabled || !expanded && expandEnabled) {
            expanded = !expanded
            refreshText(true)
        }
    }

    /** refreshText under the name TaskRunnable (kind 26, the posted re-layout) calls. */
    fun updateText(animate: Boolean) = refreshText(animate)

    /**
     * Truncation applies only when the content needs more than contractLine lines; otherwise a
     * plain copy of contentBuilder is shown whatever expanded says. Each animation runs for 100ms
     * and swaps in the final state content on its last frame.
     */
    fun refreshText(animate: Boolean) {
        if (contentBuilder.isNotEmpty() && contractLine > 0 && totalLineCount > contractLine) {
            if (expanded) {
                if (animate) {
                    // For example, with contractLine 2 and 6 total lines, frames show 3, 4, 5 and
                    // 6 lines, and at 6 the full text with its label appears.
                    val animator = ValueAnimator.ofInt(contractLine + 1, totalLineCount)
                    animator.addUpdateListener { onExpandAnimationUpdate(this, it) }
                    animator.duration = 100
                    animator.start()
                    return
                }
                text = expandStateContent
                return
            }

            if (animate) {
                // This counts down from one line below the total to contractLine, where the
                // collapsed content with its hint is shown.
                val animator = ValueAnimator.ofInt(totalLineCount - 1, contractLine)
                animator.addUpdateListener { onContractAnimationUpdate(this, it) }
                animator.duration = 100
                animator.start()
                return
            }
            text = contractStateContent
            return
        }
        text = SpannableStringBuilder(contentBuilder)
        return
    }

    /**
     * Attributes are read by index. Both texts are prefixed before being wrapped in LinkSpans, and
     * their colors fall back to a fixed default when no color is given.
     */
    init {

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, DEFAULT_VALUE, DEFAULT_VALUE)
            contractLine = typedArray.getInt(2, 2)
            expandEnabled = typedArray.getBoolean(1, true)
            collapseEnabled = typedArray.getBoolean(0, false)
            typedArray.getBoolean(3, true)
            val defaultTextColor = Color.parseColor("#ffa6a6a6")

            typedArray.getString(7)?.let {
                val hintTextColor = typedArray.getColorStateList(5)?.defaultColor ?: defaultTextColor

                val expandTip = String.format(Locale.getDefault(), "...  %s", it)

                if (expandTip.isNotEmpty()) {
                    expandHint =
                        LinkSpan(
                            expandTip,
                            hintTextColor
                        ) { toggle() }
                }
            }

            typedArray.getString(8)?.let {

                val labelTextColor = typedArray.getColorStateList(6)?.defaultColor ?: defaultTextColor

                val expandTip = String.format(Locale.getDefault(), "  %s", it)
                if (expandTip.isNotEmpty()) {
                    expandLabel =
                        LinkSpan(
                            expandTip, labelTextColor
                        ) { toggle() }
                }
            }

            boldSuffix = typedArray.getBoolean(4, false)
            typedArray.recycle()
        }

        setNeedForceEventToParent(false)
        // A click anywhere on the view also toggles.
        ClickBinder2.setOnClick(this) { toggle() }
    }

    /**
     * Only a width change triggers re-measuring. The refresh is posted 10ms later rather than run
     * inside the size callback.
     */
    override fun onSizeChanged(
        width: kotlin.Int,
        height: kotlin.Int,
        oldw: kotlin.Int,
        oldh: kotlin.Int
    ) {
        super.onSizeChanged(width, height, oldw, oldh)
        if (width != oldw) {
            maxWidth = getWidth() - paddingLeft - paddingRight
            if (maxWidth < 0) {
                maxWidth = 0
            }
            measureLayout = DynamicLayout(
                contentBuilder, paint, maxWidth,
                Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, true
            )
            totalLineCount = measureLayout.lineCount

            postDelayed({
                this@ExpandableTextView.refreshText(false)
            }, 10)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Intermediate frames show the first targetLine lines with no hint. The frame at
         * totalLineCount shows the expanded content.
         */
        fun onExpandAnimationUpdate(v: ExpandableTextView, animation: ValueAnimator) {
            val targetLine: kotlin.Int = animation.animatedValue as kotlin.Int
            v.text = if (targetLine != v.totalLineCount) {
                v.buildContent(targetLine, null, true)
            } else {
                v.expandStateContent
            }
        }

        fun onContractAnimationUpdate(v: ExpandableTextView, animation: ValueAnimator) {
            val targetLine: kotlin.Int = animation.animatedValue as kotlin.Int
            v.text = if (targetLine != v.contractLine) {
                v.buildContent(targetLine, null, true)
            } else {
                v.contractStateContent
            }
        }

        /**
         * Spaces are prepended until their measured width reaches indent; for example, an indent
         * of 40px with 10px spaces gives 4 spaces. The state is reset to collapsed. When maxWidth
         * is still 0, nothing is shown until onSizeChanged measures the view.
         */
        fun setContentText(v: ExpandableTextView, content: String) {
            v.content = content
            v.contentBuilder = SpannableStringBuilder()

            val builder = StringBuilder()
            if (v.indent > 0) {
                while (v.paint.measureText(builder.toString()) < v.indent) {
                    builder.append(" ")
                }
            }
            builder.append(content.trim())
            v.contentBuilder.append(builder.toString())
            v.expanded = false

            if (v.maxWidth > 0) {
                v.measureLayout = DynamicLayout(
                    v.contentBuilder, v.paint, v.maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.2f, 0f, true
                )

                v.totalLineCount = v.measureLayout.lineCount
                v.refreshText(false)
            }
        }
    }
}
