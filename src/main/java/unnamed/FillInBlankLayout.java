/*
 * Lays out a template string as a grid of fixed-size character cells, where each '#' becomes an
 * answer cell and every other character a plain text cell, wrapped into horizontal rows. Callers
 * set template, answers, filledIndices and colors; onMeasure compares them and the available width
 * with the cached last* copies and rebuilds all rows only when something differs. Blank cells keep
 * their answer in the view tag: unfilled ones show a box and get a click listener, and
 * restoreBlankView later reveals one by its blank number. getBlankViews exposes the blank cells in
 * template order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import androidx.core.content.res.ResourcesCompat;

public final class FillInBlankLayout extends LinearLayout {

    /**
     * Indexed by blank number, 0 for the first '#'; a missing entry shows as empty text.
     */
    public List answers;
    /**
     * Blank numbers whose answer is shown as plain text instead of an empty box.
     */
    public Set filledIndices;
    /**
     * Indexed by character position in the whole template, '#' positions included, not by blank
     * number.
     */
    public List colors;
    /**
     * Blank TextViews in template order, so element n is the n-th '#'; cleared and refilled on
     * every rebuild.
     */
    public final ArrayList blankViews;
    public Function1 onBlankClick;
    public int blankWidth;
    public int blankHeight;
    public float textSize;
    public final int blankMargin;
    public final int verticalPadding;

    // Cache fields
    public List lastAnswers;
    /**
     * These copies are compared with areEqual, so a new list with equal content causes no rebuild,
     * and a list mutated in place is equal to its cached self and causes none either.
     */
    public Set lastFilledIndices;
    public List lastColors;
    /**
     * Starts at -1 so the first measure with a positive width always differs from the cache.
     */
    public int lastWidth;
    /**
     * Empty by default; an empty template never builds rows.
     */
    public String template;
    public String lastTemplate;

    public FillInBlankLayout(Context context, AttributeSet vararg, int inputLabel) {
        super(context, vararg, inputLabel);
        this.blankViews = new ArrayList();
        this.template = "";
        this.answers = EmptyList.INSTANCE;
        this.filledIndices = EmptySet.INSTANCE;
        this.colors = EmptyList.INSTANCE;
        this.lastTemplate = "";
        this.lastAnswers = EmptyList.INSTANCE;
        this.lastFilledIndices = EmptySet.INSTANCE;
        this.lastColors = EmptyList.INSTANCE;
        this.lastWidth = -1;
        this.blankWidth = BundleUtils.dpToPx(35);
        this.blankHeight = BundleUtils.dpToPx(35);
        this.textSize = 26.0f;
        // Used both as each cell's right margin and in the per-cell width that the wrapping below
        // divides by, so the two stay consistent.
        this.blankMargin = BundleUtils.dpToPx(-1);
        this.verticalPadding = BundleUtils.dpToPx(8);
        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.START);
    }

    /**
     * Half the vertical padding above and below each row gives the full padding between
     * consecutive rows.
     */
    public final LinearLayout createRow() {
        LinearLayout obj = new LinearLayout(this.getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int rubatoUtil = this.verticalPadding;
        int l4 = rubatoUtil / 2;
        params.setMargins(0, l4, 0, l4);
        obj.setLayoutParams(params);
        obj.setOrientation(HORIZONTAL);
        obj.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return obj;
    }

    @Override
    public final void onMeasure(int width, int height) {
        // Capture the measured width of the layout / 获取父容器给的宽度
        int availableWidth = View.MeasureSpec.getSize(width);
        // With an empty template or zero width nothing is rebuilt, so setting the template to
        // empty leaves the previous rows in place; super.onMeasure still measures whatever rows
        // exist.
        boolean needRecalculate = this.template.length() > 0 && availableWidth > 0
                && (this.lastWidth != availableWidth || !Intrinsics.areEqual(this.lastTemplate, this.template)
                || !Intrinsics.areEqual(this.lastAnswers, this.answers)
                || !Intrinsics.areEqual(this.lastFilledIndices, this.filledIndices)
                || !Intrinsics.areEqual(this.lastColors, this.colors));
        if (needRecalculate) {
            // Clear existing views / 清除现有视图和容器
            this.removeAllViews();
            this.blankViews.clear();

            if (this.template.length() != 0) {
                // Parse template and fill blanks / 解析模板并填充空格
                String template = this.template;

                // Cache state
                this.lastWidth = availableWidth;
                // The cache is refreshed before building, so the next measure with unchanged
                // inputs skips this work.
                this.lastTemplate = template;
                this.lastAnswers = this.answers;
                this.lastFilledIndices = this.filledIndices;
                this.lastColors = this.colors;

                // 计算 template 中的填空个数
                int blankCount = 0;
                // The number of '#' characters is the total number of blanks in the template.
                for (int index = 0; index < template.length(); index++) {
                    if (template.charAt(index) == '#') {
                        blankCount++;
                    }
                }
                // Example: blankWidth 100 px and blankMargin -3 px give 97 px per cell, and an
                // inner width of 500 px gives 500 / 97 = 5 cells per line; a non-positive per-cell
                // width falls back to dividing by blankWidth alone.
                int spacePerUnit = this.blankWidth + this.blankMargin;
                int availableWidthNoPadding = availableWidth - this.getPaddingLeft() - this.getPaddingRight();
                // Clamping to one cell keeps the count positive even when padding exceeds the view
                // width.
                int safeWidth = availableWidthNoPadding < this.blankWidth ? this.blankWidth : availableWidthNoPadding;
                int maxCharsPerLine = spacePerUnit > 0
                        ? safeWidth / spacePerUnit : safeWidth / this.blankWidth;
                // At least one cell per line is required, because with zero the wrapping loop
                // below would never advance.
                if (maxCharsPerLine <= 0) {
                    maxCharsPerLine = 1;
                }

                int maxCharsPerLine2 = maxCharsPerLine;

                // Pre-calculate line breaks (simulate flow wrapping)
                String str = this.template;
                Set lineBreaks = new LinkedHashSet();
                int currentCharIndex = 0;

                // Each pass looks at the next maxCharsPerLine characters and starts the next row
                // right after the last punctuation mark among them, else after a full line; the
                // recorded values are absolute template indexes where a row begins. Example with 5
                // per line and "ab，cdefgh": the comma at 2 gives a break at 3, "cdefg" has none so
                // the next break is 8, giving rows "ab，", "cdefg" and "h".
                while (currentCharIndex + maxCharsPerLine2 < str.length()) {
                    // Break after the last punctuation mark within the next maxCharsPerLine characters
                    String segment = str.substring(currentCharIndex, Math.min(currentCharIndex + maxCharsPerLine2 - 1, str.length() - 1) + 1);
                    int breakPoint = -1;
                    for (int i = segment.length() - 1; i >= 0; i--) {
                        char wakeupReason = segment.charAt(i);
                        boolean sharedRuntimeLifecycle = wakeupReason == '，' || wakeupReason == '。' || wakeupReason == '！' || wakeupReason == '？' || wakeupReason == '；' || wakeupReason == '：' || wakeupReason == '、' || wakeupReason == ',';
                        if (sharedRuntimeLifecycle) {
                            breakPoint = i;
                            break;
                        }
                    }
                    // A mark at the segment's first position is ignored, which avoids a
                    // one-character row; a full line is taken instead.
                    if (breakPoint > 0) {
                        currentCharIndex += breakPoint + 1;
                    } else {
                        currentCharIndex += maxCharsPerLine2;
                    }
                    lineBreaks.add(currentCharIndex);
                }

                LinearLayout currentRow = this.createRow();
                this.addView(currentRow);
                int charIndex = 0;
                String text = this.template;
                int nextIndex = 0;
                // index tracks the template position, used for line breaks and colors, while
                // charIndex counts blanks and is used for answers and filledIndices.
                for (char ch : text.toCharArray()) {
                    int index = nextIndex;
                    char highlightAnimationActive = ch;
                    ++nextIndex;
                    String who = String.valueOf(highlightAnimationActive);

                    // Start a new row where a line break was computed
                    if (lineBreaks.contains(index)) {
                        currentRow = this.createRow();
                        this.addView(currentRow);
                    }

                    if (who.equals("#")) {
                        // charIndex here is the count of '#' found so far (0-based)

                        boolean filled = charIndex >= blankCount || this.filledIndices.contains(charIndex);
                        // getOrNull yields null for a blank number beyond the answers list, which
                        // becomes empty text.
                        String answer = (String) CollectionsKt.getOrNull(this.answers, charIndex);
                        if (answer == null) {
                            answer = "";
                        }

                        TextView textView = new TextView(this.getContext());
                        LayoutParams params = new LayoutParams(this.blankWidth, this.blankHeight);
                        params.setMargins(0, 0, this.blankMargin, 0);
                        textView.setLayoutParams(params);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(this.textSize);
                        textView.setTextColor(Color.parseColor("#FF333333"));
                        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.default_font_bold));
                        textView.setIncludeFontPadding(false);

                        // Store the correct answer in the tag
                        textView.setTag(answer);

                        if (filled) {
                            // Revealed state: plain text showing the answer
                            textView.setBackground(null);
                            textView.setText(answer);
                        } else {
                            // Empty state: clickable blank box
                            textView.setBackground(textView.getContext().getDrawable(R.drawable.shape_bg_blank_box));
                            textView.setText("");
                            textView.setClickable(true);
                            textView.setFocusable(true);
                            // Only unfilled blanks get a listener, and it carries this blank's
                            // number and this layout.
                            textView.setOnClickListener(new IndexedClickListener(charIndex, 3, this));
                        }

                        this.blankViews.add(textView);
                        currentRow.addView(textView);
                        ++charIndex;
                    } else {
                        // Normal character

                        Integer color = (Integer) CollectionsKt.getOrNull(this.colors, index);
                        TextView textView = new TextView(this.getContext());

                        // Use fixed size to align with the blank boxes
                        LayoutParams params = new LayoutParams(this.blankWidth, this.blankHeight);
                        params.setMargins(0, 0, this.blankMargin, 0);
                        textView.setLayoutParams(params);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(this.textSize);
                        textView.setTextColor(color != null ? color : Color.parseColor("#FF333333"));
                        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.default_font_bold));
                        textView.setIncludeFontPadding(false);

                        textView.setText(who);
                        currentRow.addView(textView);
                    }
                }
            }
        }
        // Always runs so the rows built above are measured in this same pass.
        super.onMeasure(width, height);
    }

    public final List<TextView> getBlankViews() {
        // A copy is returned, so callers can't change the internal list, though the views
        // themselves are shared.
        return CollectionsKt.toList(this.blankViews);
    }

    /**
     * An out-of-range index is ignored. Reveals the tagged answer, or empty text when the tag is
     * not a String, and removes the box; the click listener stays and filledIndices is not
     * updated, so the next rebuild shows the box again unless the caller also adds this index
     * there.
     */
    public final void restoreBlankView(int blankIndex) {
        TextView tv = (TextView) CollectionsKt.getOrNull(this.blankViews, blankIndex);
        if (tv != null) {
            Object tag = tv.getTag();
            String str = tag instanceof String ? (String) tag : null;
            String answer = str != null ? str : "";
            tv.setText(answer); // Show the correct answer instead of empty
            tv.setBackground(null);
        }
    }

    public final void setOnBlankClickListener(Function1 listener) {
        // A null listener throws NullPointerException rather than clearing the field.
        if (listener == null) throw new NullPointerException();
        this.onBlankClick = listener;
    }

    public FillInBlankLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Default-argument bridge: flag bit 2 substitutes null attrs and bit 4 substitutes 0 for
     * defStyleAttr. The two-argument constructor passes 4, keeping attrs with style 0; the
     * one-argument constructor passes 6, giving null and 0.
     */
    public FillInBlankLayout(Context context, AttributeSet attrs, int defStyleAttr, int flags, DefaultConstructorMarker unused) {
        this(context, (flags & 2) != 0 ? null : attrs, (flags & 4) != 0 ? 0 : defStyleAttr);
    }

    public FillInBlankLayout(Context context) {
        this(context, null, 0, 6, null);
    }
}
