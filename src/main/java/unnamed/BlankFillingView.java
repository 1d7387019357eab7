/*
 * Shows a fill-in-the-blank exercise. The constructor inflates the layout and checks its required
 * views. renderContent then writes the title, image and numbered question text, and builds one
 * input row per expected answer. notifyExerciseChanged joins the collected answers into a single
 * string for review. blankAnswers and blankViewIds are shared by blank order: renderContent
 * resizes and refills both, and each row's text watcher is created with that same zero-based
 * index. renderContent must run before notifyExerciseChanged, because blankAnswers starts as an
 * empty array.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.TitleDot;
import com.cyraren.archaism.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.RequestBuilder;

public final class BlankFillingView extends AnswerPanelBase {

    public final ExerciseTableBlankFillingBinding binding;
    /**
     * One slot per expected answer, indexed by blank order. It is recreated with the answer count
     * on every renderContent.
     */
    public String[] blankAnswers;
    /**
     * Generated view ids of the input rows, in the same order as blankAnswers. They are used to
     * find each row's EditText again for auto-fill.
     */
    public final ArrayList blankViewIds;
    public int focusedIndex;
    /** 1 once every blank has text, 0 otherwise: the last fill state BlankTextWatcher sent. */
    public int mAnimState;

    /**
     * The keyboard detector is built on first access through getKeyboardDetector, not in the
     * constructor.
     */
    public final Lazy keyboardDetectorLazy;
    public final Detail detail;
    /**
     * Always true here, so getHasReferenceImagePane reports an image pane even when the layout
     * lacks one. setImagePaneVisible handles that case.
     */
    public final boolean hasReferenceImagePane;

    public static final int DEFAULT_STATE;
    /** The same constant under the name StateChangeCallback reads. */
    public static final int STATE = 0;

    public BlankFillingView(final Context context) {
        // Mask 6 sets both the attrs bit and the style bit, so the three-argument constructor gets
        // null attrs and style 0.
        this(context, null, 0, 6, null);
    }

    public BlankFillingView(final Context context, final AttributeSet attrs) {
        // Mask 4 keeps the given attrs and replaces only defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public BlankFillingView(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View inflate = LayoutInflater.from(context)
                .inflate(R.layout.exercise_table_blank_filling, this, false);
        this.addView(inflate);
        // missingId always holds the id looked up last, so a null lookup leaves it naming the view
        // that is absent. The error below reports that resource name.
        int missingId = R.id.blanks;
        final LinearLayout blanks = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.blanks);
        if (blanks != null) {
            missingId = R.id.content;
            final TextView content = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
            if (content != null) {
                missingId = R.id.hint;
                final TextView hint = (TextView) ViewBindings.findChildViewById(inflate, R.id.hint);
                if (hint != null) {
                    missingId = R.id.image;
                    final RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                    if (image != null) {
                        // The image pane and its divider may be absent from this layout
                        final FrameLayout imagePane = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.image_pane);
                        final View imagePaneDivider = ViewBindings.findChildViewById(inflate, R.id.image_pane_divider);
                        missingId = R.id.lookup_major;
                        final TextView lookupMajor = (TextView) ViewBindings.findChildViewById(inflate, R.id.lookup_major);
                        if (lookupMajor != null) {
                            missingId = R.id.title;
                            final TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (title != null) {
                                // This point is reached only when blanks, content, hint, image,
                                // lookup_major and title all exist. The image pane and its divider
                                // may still be null.
                                this.binding = new ExerciseTableBlankFillingBinding(inflate, blanks, content, hint, image,
                                        imagePane, imagePaneDivider, lookupMajor, title);
                                this.blankAnswers = new String[0];
                                this.blankViewIds = new ArrayList();
                                final StateChangeCallback callback = new StateChangeCallback(this, 0);
                                // Callback variant 0 supplies the detector when the lazy value is
                                // first requested.
                                this.keyboardDetectorLazy = LazyKt.lazy(callback);
                                this.detail = new Detail();
                                // Listener variants 0, 1 and 2 route clicks on the hint, the
                                // lookup button and the image to this view.
                                ClickBinder2.bindClick(hint, new BlankFillingClickListener(this, 0));
                                ClickBinder2.bindClick(lookupMajor, new BlankFillingClickListener(this, 1));
                                ClickBinder2.bindClick(image, new BlankFillingClickListener(this, 2));
                                this.hasReferenceImagePane = true;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. It reports that view's resource name and
        // does not return normally.
        Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }

    public BlankFillingView(final Context context, final AttributeSet set, final int n,
            final int mask, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces the style with 0. For
        // example, mask 6 drops both and mask 4 drops only the style.
        this(context, (mask & 0x2) != 0x0 ? null : set, (mask & 0x4) != 0x0 ? 0 : n);
    }

    static {
        DEFAULT_STATE = 0;
    }

    public final ExerciseTableBlankFillingBinding getBinding() {
        return this.binding;
    }

    @Override
    public String getCheckText() {
        String s;
        // The button label depends only on whether the exercise has already been submitted: one
        // label after submission, the other before.
        if (this.getViewModelExercise().submitted) {
            s = "重新提交";
        } else {
            s = "AI智能检查";
        }
        return s;
    }

    @Override
    public boolean getHasReferenceImagePane() {
        return this.hasReferenceImagePane;
    }

    private final KeyboardPopup getKeyboardDetector() {
        return (KeyboardPopup) this.keyboardDetectorLazy.getValue();
    }

    /**
     * n is the height in pixels reserved at the bottom of the screen. For example, with a screen
     * of 2000 and n = 1000, the limit is 1000; if the blanks end at 1300, the root scrolls by 300.
     * Nothing scrolls when the blanks already end above the limit.
     */
    public final void scrollToReview(final int n) {
        final Rect rect = new Rect();
        final ExerciseTableBlankFillingBinding binding = this.binding;
        binding.blanks.getGlobalVisibleRect(rect);
        final int bottom = rect.bottom;
        final int visibleBottom = ScreenUtil.getScreenHeight() - n;
        if (bottom > visibleBottom) {
            // The bottom is measured after the current scroll, so the overshoot is added to it.
            binding.root.scrollBy(0, bottom - visibleBottom);
        }
    }

    public final void resetScroll() {
        // The scroll is kept while the keyboard is open or a review result is shown, so the inputs
        // or the review stay in view.
        if (!this.getKeyboardDetector().keyboardOpen && this.getReviewResult() == null) {
            this.binding.root.scrollTo(0, 0);
        }
    }

    @Override
    public void setImagePaneVisible(final boolean b) {
        final ExerciseTableBlankFillingBinding binding = this.binding;
        final View imagePane = binding.imagePane;
        // If either the pane or its divider is absent from the layout, the call does nothing, so
        // the two never end up half shown.
        if (imagePane == null) {
            return;
        }
        final View imagePaneDivider = binding.imagePaneDivider;
        if (imagePaneDivider == null) {
            return;
        }
        if (b) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees the pane's space.
            imagePane.setVisibility(View.VISIBLE);
            imagePaneDivider.setVisibility(View.VISIBLE);
        } else {
            imagePane.setVisibility(View.GONE);
            imagePaneDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindQuestion() {
        final ExerciseTableBlankFillingBinding binding = this.binding;
        final TextView title = binding.title;
        final TextView lookupMajor = binding.lookupMajor;
        final ViewGroup blanks = binding.blanks;
        title.setText(this.getQuestion().getExercise().getTitle());
        ((RequestBuilder) Glide.with(this.getContext()).load(this.getQuestion().getExercise().getImageUrl()).centerCrop())
                .into(binding.image);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        List lines = this.getQuestion().getExercise().getLines();
        // Null line or dot lists from the exercise are treated as empty, so the loops below simply
        // do nothing.
        List titleDots = EmptyList.INSTANCE;
        if (lines == null) {
            lines = titleDots;
        }
        final List dots = this.getQuestion().getExercise().getTitleDots();
        if (dots != null) {
            titleDots = dots;
        }
        // i is the line index, used to pick that line's title dots. j counts blanks across all
        // lines, so blank numbers continue from one line to the next.
        int i = 0;
        int j = 0;
        for (final Object line : lines) {
            final int next = i + 1;
            // Guards against the line counter wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String s = (String) line;
            final SpannableStringBuilder lineBuilder = new SpannableStringBuilder();
            final ArrayList blankStarts = new ArrayList();
            int pos = 0;
            // Finds the start of each underscore run. The inner loop skips the whole run, so
            // "a___b" gives one start, at 1.
            while (pos < s.length()) {
                if (s.charAt(pos) == '_') {
                    // A run of underscores marks one blank
                    int end;
                    for (end = pos; end < s.length() && s.charAt(end) == '_'; end++) {
                    }
                    blankStarts.add(Integer.valueOf(pos));
                    pos = end;
                    continue;
                }
                ++pos;
            }
            final int blankCount = blankStarts.size();
            int offset = 0;
            // Each label goes in front of its run. offset adds the lengths of labels already
            // inserted, because they push later starts to the right. Example: "a__b___" with
            // starts [1,4] becomes "a(1)__b___" after the first label; the second goes at 4+3=7,
            // giving "a(1)__b(2)___".
            for (int k = 0; k < blankCount; ++k) {
                ++j;
                final int insertAt = ((Number) blankStarts.get(k)).intValue() + offset;
                final String label = CoreUtils.wrap(j, "(", ")");
                s = BindingFactory.join(StringsKt.take(s, insertAt), label, s.substring(insertAt));
                offset = label.length() + offset;
            }
            lineBuilder.append(s);
            // Title dot positions index the line before any labels were added. They are shifted by
            // the labels of blanks that start earlier.
            final List lineDots = (List) CollectionsKt.getOrNull(titleDots, i);
            if (lineDots != null) {
                for (final TitleDot dot : (List<TitleDot>) lineDots) {
                    final int size = blankStarts.size();
                    int shift = 0;
                    // l+1 plus the blank count before this line rebuilds each earlier label, and
                    // only its length is added. Example: blanks [1,4] on the first line and a dot
                    // at 5 give a shift of 3+3, so styling starts at 11.
                    for (int l = 0; l < size; ++l) {
                        if (((Number) blankStarts.get(l)).intValue() < dot.getPosition()) {
                            final StringBuilder sb = new StringBuilder();
                            sb.append("(");
                            sb.append(j - blankStarts.size() + l + 1);
                            sb.append(")");
                            shift = sb.toString().length() + shift;
                        }
                    }
                    final int start = dot.getPosition() + shift;
                    // Dot type 1 is bolded and every other type is underlined, over the length of
                    // the dot's character string.
                    if (dot.getDotType() == 1) {
                        ClickBinder2.applyDotSpan(lineBuilder, start, dot.getChar().length(), false);
                    }
                    else {
                        ClickBinder2.applyUnderlineSpan(lineBuilder, start, dot.getChar().length(), false);
                    }
                }
            }
            spannableStringBuilder.append(lineBuilder);
            // A newline goes only between lines, so the text never ends with an empty line.
            if (i < lines.size() - 1) {
                spannableStringBuilder.append('\n');
            }
            i = next;
        }
        binding.content.setText(spannableStringBuilder);
        // Rows and ids are cleared first, so calling renderContent again does not duplicate the
        // inputs.
        blanks.removeAllViews();
        final ArrayList blankViewIds = this.blankViewIds;
        blankViewIds.clear();
        final ArrayList answers = this.getQuestion().getExercise().getAnswers();
        if (answers != null) {
            // The number of input rows comes from the answer list, not from the count of
            // underscore runs in the text.
            this.blankAnswers = new String[answers.size()];
            final int size = answers.size();
            int index = 0;
            int k = 0;
            while (k < size) {
                answers.get(k);
                ++k;
                final int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Generated ids are unique within the app, so each row can be found again with
                // findViewById.
                final int viewId = View.generateViewId();
                final ItemBlankBinding item = ItemBlankBinding.inflate(LayoutInflater.from(this.getContext()));
                final ConstraintLayout itemRoot = item.root;
                itemRoot.setId(viewId);
                if (ScreenUtil.isPad()) {
                    itemRoot.setBackgroundResource(R.drawable.shape_pad_exercise_input);
                }
                item.indexLabel.setText("(" + next + ")");
                item.input.addTextChangedListener(new BlankTextWatcher(this, index));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with 10 dp between
                // rows.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = BundleUtils.dp(10);
                blanks.addView(itemRoot, params);
                blankViewIds.add(Integer.valueOf(viewId));
                index = next;
            }
        }
        final View hint = binding.hint;
        final Collection hints = this.getQuestion().getExercise().getHints();
        int visibility;
        // The hint button appears only when the exercise has at least one hint.
        if (hints != null && !hints.isEmpty()) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        hint.setVisibility(visibility);
        lookupMajor.setText(this.getLookupMajorText());
        // The lookup button appears only when both the auxiliary-lookup flag and lookup
        // availability hold.
        if (this.getShowAuxiliaryLookup() && this.isLookupAvailable()) {
            lookupMajor.setVisibility(View.VISIBLE);
        }
        else {
            lookupMajor.setVisibility(View.GONE);
        }
        this.getKeyboardDetector().addListener(new ListenerEntry(4, this));
        // With auto-input enabled, each row's edit field is filled with the answer at the same
        // index. Rows with no such answer are left alone.
        if (AppSettings.INSTANCE.getAutoInputAnswer2()) {
            final int size = blankViewIds.size();
            int k = 0;
            int index = 0;
            while (k < size) {
                final Object id = blankViewIds.get(k);
                ++k;
                final int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                final int intValue = ((Number) id).intValue();
                final ArrayList presetAnswers = this.getQuestion().getExercise().getAnswers();
                String s2;
                if (presetAnswers != null) {
                    s2 = (String) CollectionsKt.getOrNull(presetAnswers, index);
                }
                else {
                    s2 = null;
                }
                if (s2 != null) {
                    final EditText editText = ((ConstraintLayout) this.findViewById(intValue)).findViewById(R.id.edit);
                    editText.setText(s2);
                }
                index = next;
            }
        }
        // Timing starts only after every view is filled. resetReview resets the same detail.
        this.detail.startTiming();
    }

    @Override
    public final void notifyExerciseChanged() {
        // A placeholder result with value -1 is set before the base class runs, so a review result
        // exists from then on.
        if (this.getReviewResult() == null) {
            this.setReviewResult(new QuestionResult(-1));
        }
        super.notifyExerciseChanged();
        final StringBuilder sb = new StringBuilder();
        int index = 0;
        // Builds "(1)first(2)second…" in blank order. A slot that is still null is appended as the
        // text "null" by StringBuilder.
        for (final String s : this.blankAnswers) {
            ++index;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append("(");
            sb2.append(index);
            sb2.append(")");
            sb.append(sb2.toString());
            sb.append(s);
        }
        final String string = sb.toString();
        ExerciseViewModel.submit(
                this.getViewModelExercise(),
                this.getQuestion(),
                string,
                this.getReviewCount() == 0,
                new BlankFillingClickListener(this, 3),
                new BlankFillingClickListener(this, 4),
                new ActionHandler(22),
                new StateChangeCallback(this, 1));
        // Reserves half the physical display height, so the blanks end no lower than mid-screen.
        this.scrollToReview(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
    }

    @Override
    public final void resetReview() {
        super.resetReview();
        // Clears the hint's selected state left from the last review, then restores the scroll if
        // the keyboard is closed.
        this.binding.hint.setSelected(false);
        this.resetScroll();
        final ChoiceStateListener stateChangeListener = this.getStateChangeListener();
        if (stateChangeListener != null) {
            ((TaggedHolder) stateChangeListener).updateCheckState(1);
        }
        this.detail.reset();
    }
}
