/*
 * Answer panel for fill-in-the-blank questions. renderQuestion builds the numbered sentence text
 * with emphasis spans, one input row per expected answer, and the hint and lookup controls. Text
 * watchers on the rows keep blankAnswers current. notifyExerciseChanged joins the answers in
 * numbered form and submits them through the exercise view model. resetReview returns the panel to
 * its unanswered look and restarts the Detail record. A lazily created keyboard detector decides
 * whether scrollToTop may move the content. renderQuestion must run before submission, because it
 * sizes blankAnswers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.TitleDot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class BlankFillingExerciseView extends AnswerPanelBase {
    /**
     * Has one slot per expected answer, in the same order as inputIds. It starts empty and
     * renderQuestion replaces it, so a blank that has not been typed into holds null.
     */
    public String[] blankAnswers;
    public final BlankFillingBinding binding;
    /**
     * View IDs of the input rows in blank order. They are generated during rendering so that each
     * row can be found again later.
     */
    public final ArrayList inputIds;
    public final Detail detail;
    /**
     * Created on the first call to getKeyboardDetector, from ExerciseLambda variant 0.
     */
    public final Lazy keyboardDetector;
    public int filledState;
    public static final int DEFAULT_INDEX = 0;

    public BlankFillingExerciseView(Context context) {
        this(context, null, 0, 6, null);
    }

    public BlankFillingExerciseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Default-argument bridge. Mask bit 2 replaces attributeSet with null and bit 4 replaces the
     * style with 0. For example, the one-argument constructor passes mask 6 and so clears both.
     */
    public BlankFillingExerciseView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public BlankFillingExerciseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated with attachToRoot false and added explicitly, so inflate is the layout's own
        // root, which the binding then wraps.
        View inflate = LayoutInflater.from(context).inflate(R.layout.exercise_blank_filling, this, false);
        addView(inflate);
        // i2 follows the ID being looked up, so the failure message names the first required view
        // that is missing.
        int i2 = R.id.blanks;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.blanks);
        if (linearLayout != null) {
            i2 = R.id.content;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
            if (textView != null) {
                i2 = R.id.hint;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hint);
                if (textView2 != null) {
                    i2 = R.id.lookup;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lookup);
                    if (textView3 != null) {
                        i2 = R.id.lookup_major;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lookup_major);
                        if (textView4 != null) {
                            i2 = R.id.title;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView5 != null) {
                                BlankFillingBinding bind = new BlankFillingBinding(inflate, linearLayout, textView, textView2, textView3, textView4, textView5);
                                this.binding = bind;
                                this.blankAnswers = new String[0];
                                this.inputIds = new ArrayList();
                                this.keyboardDetector = LazyKt.lazy(new ExerciseLambda(this, 0));
                                this.detail = new Detail();
                                // The hint, lookup and major-lookup views each get a ClickListener
                                // variant: 0, 1 and 2 in that order.
                                ClickBinder2.bindClick(textView2, new ClickListener(this, 0));
                                ClickBinder2.bindClick(textView3, new ClickListener(this, 1));
                                ClickBinder2.bindClick(textView4, new ClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        // If fail returns, throw null raises a NullPointerException, so the constructor never
        // finishes with any view missing.
        throw null;
    }

    private final KeyboardPopup getKeyboardDetector() {
        return (KeyboardPopup) this.keyboardDetector.getValue();
    }

    @Override // unnamed.AnswerPanelBase
    public final void bindQuestion() {
        BlankFillingBinding blankFillingBinding = this.binding;
        TextView textView = blankFillingBinding.title;
        TextView textView2 = blankFillingBinding.lookupMajor;
        TextView textView3 = blankFillingBinding.lookup;
        ViewGroup viewGroup = blankFillingBinding.blanks;
        textView.setText(getQuestion().getContent().getTitle());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        List sentences = getQuestion().getContent().getSentences();
        // A missing sentence list or dot list is treated as empty, so a question without them
        // renders blank content.
        if (sentences == null) {
            sentences = EmptyList.INSTANCE;
        }
        List dots = getQuestion().getContent().getDots();
        if (dots == null) {
            dots = EmptyList.INSTANCE;
        }
        int i = 0;
        int i2 = 0;
        // i is the index of the sentence. i2 numbers blanks across all sentences, so if the first
        // sentence has blanks (1) and (2), the next one starts at (3).
        for (Object obj : sentences) {
            int i3 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str = (String) obj;
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            ArrayList arrayList = new ArrayList();
            // Record where each run of underscores (a blank) starts.
            int i4 = 0;
            while (i4 < str.length()) {
                if (str.charAt(i4) == '_') {
                    int i5 = i4;
                    while (i5 < str.length() && str.charAt(i5) == '_') {
                        i5++;
                    }
                    // Only the start of each run is kept, so "___" counts as a single blank,
                    // whatever its length.
                    arrayList.add(Integer.valueOf(i4));
                    i4 = i5;
                } else {
                    i4++;
                }
            }
            int size = arrayList.size();
            int i6 = 0;
            // Each label goes in front of its underscores, which stay in place. i6 shifts later
            // positions by the label text already inserted. For example, "a__b__" has starts 1 and
            // 4: "(1)" goes in at 1, giving "a(1)__b__" with i6 = 3, and then "(2)" goes in at 7,
            // giving "a(1)__b(2)__".
            for (int i7 = 0; i7 < size; i7++) {
                i2++;
                int intValue = ((Number) arrayList.get(i7)).intValue() + i6;
                String wrap = CoreUtils.wrap(i2, "(", ")");
                str = BindingFactory.concat(StringsKt.take(str, intValue), wrap, str.substring(intValue));
                i6 += wrap.length();
            }
            spannableStringBuilder2.append(str);
            // Dots are grouped by sentence index. A sentence with no entry gets no spans.
            List list = (List) CollectionsKt.getOrNull(dots, i);
            if (list != null) {
                for (TitleDot titleDot : (List<TitleDot>) list) {
                    int size2 = arrayList.size();
                    int i8 = 0;
                    for (int i9 = 0; i9 < size2; i9++) {
                        // A dot's position is in the sentence's original coordinates. The offset
                        // adds the exact length of each label inserted before it, rebuilt from
                        // that blank's overall number, so two-digit labels such as "(10)" count 4
                        // characters. For example, a dot at 6 after a "(1)" blank at 1 ends up at
                        // 9.
                        if (((Number) arrayList.get(i9)).intValue() < titleDot.getPosition()) {
                            i8 += ("(" + (((i2 - arrayList.size()) + i9) + 1) + ")").length();
                        }
                    }
                    int position = titleDot.getPosition() + i8;
                    // Dot type 1 gets the dot-mark span. Every other type is underlined. Either
                    // span covers as many characters as the dot's char string has.
                    if (titleDot.getDotType() == 1) {
                        ClickBinder2.applyDotSpan(spannableStringBuilder2, position, titleDot.getChar().length(), false);
                    } else {
                        ClickBinder2.applyUnderlineSpan(spannableStringBuilder2, position, titleDot.getChar().length(), false);
                    }
                }
            }
            spannableStringBuilder.append((CharSequence) spannableStringBuilder2);
            // A newline separates sentences but does not follow the last one.
            if (i < sentences.size() - 1) {
                spannableStringBuilder.append('\n');
            }
            i = i3;
        }
        blankFillingBinding.content.setText(spannableStringBuilder);
        // The old rows and IDs are cleared first, so rendering again does not duplicate the
        // inputs.
        viewGroup.removeAllViews();
        this.inputIds.clear();
        ArrayList answers = getQuestion().getContent().getAnswers();
        if (answers != null) {
            // The array is sized to the expected answers. If answers is null, blankAnswers keeps
            // whatever it held before.
            this.blankAnswers = new String[answers.size()];
            int i10 = 0;
            for (Object obj2 : answers) {
                int i11 = i10 + 1;
                if (i10 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str2 = (String) obj2;
                // Every row comes from the same layout, so each one gets a distinct generated ID.
                // That lets the auto-fill step below find the correct row.
                int generateViewId = View.generateViewId();
                ItemBlankBinding inflate = ItemBlankBinding.inflate(LayoutInflater.from(getContext()));
                ConstraintLayout constraintLayout = inflate.root;
                constraintLayout.setId(generateViewId);
                if (ScreenUtil.isPad()) {
                    constraintLayout.setBackgroundResource(R.drawable.shape_pad_exercise_input);
                }
                TextView textView4 = inflate.indexLabel;
                StringBuilder sb2 = new StringBuilder();
                sb2.append("(");
                sb2.append(i11);
                sb2.append(")");
                textView4.setText(sb2.toString());
                inflate.input.addTextChangedListener(new BlankFillingTextWatcher(this, i10));
                // The row is as wide as its parent, as tall as its content, and has a 10 dp top
                // margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = BundleUtils.dpToPx(10);
                viewGroup.addView(constraintLayout, layoutParams);
                this.inputIds.add(Integer.valueOf(generateViewId));
                i10 = i11;
            }
        }
        TextView textView5 = blankFillingBinding.hint;
        Collection images = getQuestion().getContent().getImages();
        // The hint is shown only when the question has at least one image. Otherwise it is GONE,
        // not just invisible.
        if (images != null && !images.isEmpty()) {
            textView5.setVisibility(View.VISIBLE);
        } else {
            textView5.setVisibility(View.GONE);
        }
        textView3.setText(getLookupText());
        // The lookup is shown only when auxiliary lookup is enabled, there is no major question,
        // and the question type is neither 3 nor 4.
        if (getShowAuxiliaryLookup() && getMajorQuestion() == null && getQuestion().getType() != 3 && getQuestion().getType() != 4) {
            textView3.setVisibility(View.VISIBLE);
        } else {
            textView3.setVisibility(View.GONE);
        }
        textView2.setText(getLookupMajorText());
        if (getShowAuxiliaryLookup() && hasMajorLookup()) {
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }
        getKeyboardDetector().addListener(new ListenerEntry(0, this));
        // When the setting is on, each row's edit field is filled with the expected answer at the
        // same index. A row with no matching answer is left empty.
        if (AppSettings.INSTANCE.getAutoInputAnswer2()) {
            int i12 = 0;
            for (Object obj3 : this.inputIds) {
                int i13 = i12 + 1;
                if (i12 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int intValue2 = ((Number) obj3).intValue();
                ArrayList answers2 = getQuestion().getContent().getAnswers();
                String str3 = answers2 != null ? (String) CollectionsKt.getOrNull(answers2, i12) : null;
                if (str3 != null) {
                    ((EditText) ((ConstraintLayout) findViewById(intValue2)).findViewById(R.id.edit)).setText(str3);
                }
                i12 = i13;
            }
        }
        // Timing starts only once the whole question has been built. resetReview resets the same
        // Detail.
        this.detail.startTiming();
    }

    @Override // unnamed.AnswerPanelBase
    public final void notifyExerciseChanged() {
        // Creates ReviewResult(-1) when no review result exists yet, so the base class and the
        // code after it always see one.
        if (getReviewResult() == null) {
            setReviewResult(new QuestionResult(-1));
        }
        super.notifyExerciseChanged();
        // Joins the answers with one-based labels. For example, answers ["x", "y"] become
        // "(1)x(2)y". A null entry is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        String[] strArr = this.blankAnswers;
        int i = 0;
        for (String str : strArr) {
            i++;
            sb.append("(" + i + ")");
            sb.append(str);
        }
        // The submission counts as the first attempt only when the review count is still 0.
        ExerciseViewModel.submit(getViewModelExercise(), getQuestion(), sb.toString(), getReviewCount() == 0, new ClickListener(this, 3), new ClickListener(this, 4), new ActionHandler(18), new ExerciseLambda(this, 1));
        if (!ScreenUtil.isPad()) {
            // Phones only: reserves half the system screen height, so the blanks stay above that
            // line.
            scrollBlankIntoView(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        }
    }

    @Override // unnamed.AnswerPanelBase
    public final void resetReview() {
        super.resetReview();
        this.binding.hint.setSelected(false);
        scrollToTop();
        ChoiceStateListener stateChangeListener = getStateChangeListener();
        if (stateChangeListener != null) {
            ((TaggedHolder) stateChangeListener).updateCheckState(1);
        }
        this.detail.reset();
    }

    public final BlankFillingBinding getBinding() {
        return this.binding;
    }

    @Override // unnamed.AnswerPanelBase
    public String getCheckText() {
        String str;
        // Returns the resubmit label once the view model marks the exercise as submitted, and the
        // check label before that.
        if (getViewModelExercise().submitted) {
            str = "重新提交";
        } else {
            str = "AI智能检查";
        }
        return str;
    }

    /**
     * Scrolls the root so that the bottom of the blanks container lies within the usable height
     * minus the reserve i. For example, with a usable height of 2000, a reserve of 1000 and a
     * bottom at 1300, it scrolls by 300, on top of any current scroll.
     */
    public final void scrollBlankIntoView(int i) {
        Rect rect = new Rect();
        BlankFillingBinding blankFillingBinding = this.binding;
        blankFillingBinding.blanks.getGlobalVisibleRect(rect);
        int i2 = rect.bottom;
        int usableHeight = ScreenUtil.getUsableHeight() - i;
        if (i2 > usableHeight) {
            blankFillingBinding.root.scrollBy(0, i2 - usableHeight);
        }
    }

    public final void scrollToTop() {
        // Leaves the scroll position alone while the keyboard is open or a review is showing. Only
        // then is the content allowed to jump back up.
        if (getKeyboardDetector().keyboardOpen || getReviewResult() != null) {
            return;
        }
        this.binding.root.scrollTo(0, 0);
    }
}
