/*
 * Shows one essay question and checks the typed answer. The constructor inflates exercise_essay,
 * requires all of its child views, and installs a text watcher that reports empty versus non-empty
 * input to the host. bindContent fills the title, content, hints, lookups and quick-input chips
 * and starts the answer timer. notifyExerciseChanged launches CheckCoroutine with shared score and
 * correctness holders; checkAnswer takes such holders, marks the wrong words in the content and,
 * for category 4, records the result with the timer's duration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import androidx.core.content.res.ResourcesCompat;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EssayQuestionView extends AnswerPanelBase {
    /** Compose stability flag read by DispatchLambda 11 (quick-input chips). */
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_CODE = 0;
    /**
     * Creates the keyboard detector on first use: bindContent adds a listener to it and
     * scrollToTopIfNeeded reads its keyboardOpen flag.
     */
    public final Lazy keyboardDetectorLazy;
    /**
     * 0 while the answer box is empty and 1 once it has text; the text watcher compares against it
     * so the host is told only about changes.
     */
    public int inputState;
    /**
     * Times the current answer: bindContent starts it, checkAnswer refreshes it before recording,
     * and resetReview resets it.
     */
    public final Detail detail;
    public final EssayBinding binding;

    public EssayQuestionView(Context context) {
        this(context, null, 0, 6, null);
    }

    public EssayQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Same default masking as the other views: bit 2 nulls attrs and bit 4 zeroes defStyleAttr.
     */
    public EssayQuestionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public EssayQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = LayoutInflater.from(context).inflate(R.layout.exercise_essay, this, false);
        addView(inflate);
        // i tracks the ID being checked so a failed lookup reports that exact view; every view in
        // this layout is required.
        int i = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.content);
        if (textView != null) {
            i = R.id.edit;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.edit);
            if (editText != null) {
                i = R.id.edit_hint;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.edit_hint);
                if (textView2 != null) {
                    i = R.id.hint;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hint);
                    if (textView3 != null) {
                        i = R.id.hint_text;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.hint_text);
                        if (textView4 != null) {
                            i = R.id.lookup;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lookup);
                            if (textView5 != null) {
                                i = R.id.lookup_major;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lookup_major);
                                if (textView6 != null) {
                                    i = R.id.quick_input;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.quick_input);
                                    if (textView7 != null) {
                                        i = R.id.quick_input_flow;
                                        FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(inflate, R.id.quick_input_flow);
                                        if (flowLayout != null) {
                                            i = R.id.relative_next;
                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.relative_next);
                                            if (textView8 != null) {
                                                i = R.id.relative_prev;
                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.relative_prev);
                                                if (textView9 != null) {
                                                    i = R.id.title;
                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                    if (textView10 != null) {
                                                        this.binding = new EssayBinding(inflate, textView, editText, textView2, textView3, textView4, textView5, textView6, textView7, flowLayout, textView8, textView9, textView10);
                                                        EssayLambda essayLambda = new EssayLambda(this, 0);
                                                        this.keyboardDetectorLazy = LazyKt.lazy(essayLambda);
                                                        this.detail = new Detail();
                                                        ClickBinder2.setOnClick(textView5, new EssayClickListener(this, 0));
                                                        ClickBinder2.setOnClick(textView6, new EssayClickListener(this, 1));
                                                        ClickBinder2.setOnClick(textView3, new EssayClickListener(this, 2));
                                                        editText.addTextChangedListener(new TextWatcher() {
                                                            @Override // android.text.TextWatcher
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                            }

                                                            @Override // android.text.TextWatcher
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                            }

                                                            @Override // android.text.TextWatcher
                                                            public void afterTextChanged(Editable s) {
                                                                EssayQuestionView essayQuestionView = EssayQuestionView.this;
                                                                // The hint placeholder follows emptiness even when
                                                                // the exercise is locked or under review.
                                                                if (s != null && s.length() != 0) {
                                                                    essayQuestionView.getBinding().editHint.setVisibility(View.GONE);
                                                                } else {
                                                                    essayQuestionView.getBinding().editHint.setVisibility(View.VISIBLE);
                                                                }
                                                                // Once the exercise is locked or a review result
                                                                // exists, edits no longer change the host's check
                                                                // state.
                                                                if (essayQuestionView.getViewModelExercise().submitted || essayQuestionView.getReviewResult() != null) {
                                                                    return;
                                                                }
                                                                // Example: typing the first character moves
                                                                // inputState from 0 to 1 and calls
                                                                // updateCheckState(1). Further characters leave it
                                                                // at 1 and send nothing, and clearing the box sends
                                                                // 0.
                                                                boolean z = s == null || s.length() == 0;
                                                                int state = !z ? 1 : 0;
                                                                if (essayQuestionView.inputState != state) {
                                                                    essayQuestionView.inputState = state;
                                                                    ChoiceStateListener stateChangeListener = essayQuestionView.getStateChangeListener();
                                                                    if (stateChangeListener != null) {
                                                                        stateChangeListener.updateCheckState(state);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;

    }

    private final KeyboardPopup getKeyboardDetector() {
        return (KeyboardPopup) this.keyboardDetectorLazy.getValue();
    }

    public static void checkAnswer(EssayQuestionView essay, Ref.BooleanRef correctHolder, Ref.FloatRef scoreHolder, String answer) {
        // Strips every punctuation or symbol character from the answer before the avoid-word
        // search, so for example a comma inside a forbidden phrase does not hide it.
        String replace = new Regex("[\\p{Punct}\\p{S}]").replace(answer, "");

        ArrayList avoidWords = essay.getQuestion().getContent().getAvoidWords();
        boolean contains = false;
        // contains becomes true on the first avoid word found in the stripped answer and is passed
        // on negated when recording.
        if (avoidWords != null && !avoidWords.isEmpty()) {
            int size = avoidWords.size();
            for (int index = 0; index < size; index++) {
                if (StringsKt.contains(replace, (String) avoidWords.get(index), false)) {
                    contains = true;
                    break;
                }
            }
        }
        // The raw answer split on commas, not the stripped text, is what gets marked in the
        // content.
        essay.setContentWithErrors(StringsKt.split(answer, new String[]{","}, false, 0));
        // Only category 4 records a result here. The last argument is true only on the first
        // check, while the review count is still 0.
        if (essay.getQuestion().getCategory() == 4) {
            ExerciseViewModel viewModelExercise = essay.getViewModelExercise();
            Question question = essay.getQuestion();
            Detail detail = essay.detail;
            // The duration is refreshed right before recording, so the stored time runs up to this
            // check.
            detail.refreshDuration();
            ExerciseViewModel.recordResult(viewModelExercise, question, detail, correctHolder.element, !contains, scoreHolder.element, essay.getReviewCount() == 0);
        }
    }

    /**
     * Rebuilds the content text with all given words marked, and shows the previous and next
     * sentences only when they are non-empty. Category 4 content is fully underlined in the bold
     * font, while other categories only get text size 20.
     */
    private final void setContentWithErrors(List<String> errorWords) {
        String contentText = getQuestion().getContent().getText();
        SpannableString spannableString = new SpannableString(contentText);

        int l = getQuestion().getCategory();
        EssayBinding essayBinding = getBinding();
        if (l == 4) {
            spannableString.setSpan(new UnderlineSpan(), 0, contentText.length(), 33);
            essayBinding.content.setTypeface(ResourcesCompat.getFont(getContext(), R.font.default_font_bold));
        } else {
            essayBinding.content.setTextSize(20.0f);
        }

        // Empty words are dropped because an empty match would leave i unchanged, so the search
        // below would never end.
        ArrayList<String> nonEmptyWords = new ArrayList<>();
        for (String word : errorWords) {
            if (word.length() > 0) {
                nonEmptyWords.add(word);
            }
        }
        // Mark every occurrence of each wrong word in red
        for (String str : nonEmptyWords) {
            // Each search resumes right after the previous match, so matches don't overlap. In
            // content ABAB the word AB is marked at 0 to 2 and 2 to 4, and the search from 4 ends
            // the loop.
            int i = 0;
            while (true) {
                int r = StringsKt.indexOf(contentText, str, i, false);
                if (r < 0) {
                    break;
                }
                spannableString.setSpan(new ForegroundColorSpan(-65536), r, str.length() + r, 33);
                i = r + str.length();
            }
        }
        TextView textView = essayBinding.relativeNext;
        TextView textView2 = essayBinding.relativePrev;
        essayBinding.content.setText(spannableString);
        textView2.setText(getQuestion().getContent().getPrevSentence());
        if (getQuestion().getContent().getPrevSentence().length() > 0) {
            textView2.setVisibility(View.VISIBLE);
        } else {
            textView2.setVisibility(View.GONE);
        }
        textView.setText(getQuestion().getContent().getNextSentence());
        if (getQuestion().getContent().getNextSentence().length() > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindQuestion() {
        // A blank score counts as absent.
        String s = getQuestion().getContent().getScore();
        if (StringsKt.isBlank(s)) {
            s = null;
        }
        String str = s != null ? s + "分" : null;
        if (str == null) {
            str = "";
        }
        // Example: score 5 gives the suffix 5分. A title that already contains 5分 is kept as is,
        // otherwise it becomes the title, 丨, then 5分; with no score the title is used alone.
        if (str.length() == 0) {
            s = getQuestion().getContent().getTitle();
        } else if (StringsKt.contains(getQuestion().getContent().getTitle(), str, false)) {
            s = getQuestion().getContent().getTitle();
        } else {
            s = BindingFactory.concat(getQuestion().getContent().getTitle(), "丨", str);
        }
        SpannableString spannableString = new SpannableString(s);
        // Only the first occurrence of the score suffix is colored, and the length check keeps an
        // empty suffix from getting a zero-width span.
        int r = StringsKt.indexOf(s, str, 0, false);
        if (str.length() > 0 && r >= 0) {
            int length = str.length() + r;
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB75051")), r, length, 33);
        }

        EssayBinding essayBinding = getBinding();
        TextView textView = essayBinding.title;
        TextView textView2 = essayBinding.lookupMajor;
        TextView textView3 = essayBinding.lookup;
        FlowLayout flowLayout = essayBinding.quickInputFlow;
        textView.setText(spannableString);

        // Binds the content with no error words, so nothing is marked until a check supplies them.
        setContentWithErrors((List) EmptyList.INSTANCE);

        View hint = essayBinding.hint;
        Collection hints = getQuestion().getContent().getHints();
        if (hints != null && !hints.isEmpty()) {
            hint.setVisibility(View.VISIBLE);
        } else {
            hint.setVisibility(View.GONE);
        }
        TextView textView4 = essayBinding.hintText;
        ArrayList hintList = getQuestion().getContent().getHints();
        textView4.setText(hintList != null ? CollectionsKt.joinToString(hintList, "\n", "", "", -1, "...", null) : null);
        TextView textView5 = textView3;
        textView5.setText(getLookupText());
        // The question lookup shows only with auxiliary lookup enabled, no major question, and a
        // type other than 3 or 4. The major lookup needs the same setting plus hasMajorLookup.
        if (getShowAuxiliaryLookup() && getMajorQuestion() == null && getQuestion().getType() != 3 && getQuestion().getType() != 4) {
            textView5.setVisibility(View.VISIBLE);
        } else {
            textView5.setVisibility(View.GONE);
        }
        TextView textView6 = textView2;
        textView6.setText(getLookupMajorText());
        if (getShowAuxiliaryLookup() && hasMajorLookup()) {
            textView6.setVisibility(View.VISIBLE);
        } else {
            textView6.setVisibility(View.GONE);
        }

        // Chips are rebuilt from scratch on every bind, so rebinding does not duplicate them.
        flowLayout.removeAllViews();
        ArrayList i = getQuestion().getContent().getQuickInputs();
        int size = i.size();
        int i2 = 0;
        while (i2 < size) {
            String str3 = (String) i.get(i2);
            i2++;
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_quick_input, flowLayout, false);
            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.word);
            // A chip layout without its word view fails and stops adding chips; chips already
            // added stay.
            if (textView7 == null) {
                ErrorUtils.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.word)));
                return;
            }
            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
            SpannableString spannableString2 = new SpannableString(str3);
            spannableString2.setSpan(new UnderlineSpan(), 0, str3.length(), 33);
            textView7.setText(spannableString2);
            // Each chip passes its own word to DispatchLambda variant 11 when clicked.
            ClickBinder2.setOnClick(textView7, new DispatchLambda(11, this, str3));
            flowLayout.addView(constraintLayout2);
        }
        View quickInput = essayBinding.quickInput;
        if (!getQuestion().getContent().getQuickInputs().isEmpty()) {
            quickInput.setVisibility(View.VISIBLE);
        } else {
            quickInput.setVisibility(View.GONE);
        }
        getKeyboardDetector().addListener(new ListenerEntry(1, this));
        // With the auto-input setting on, the stored answer is filled in. This also runs the text
        // watcher and can move inputState to 1.
        if (AppSettings.INSTANCE.getAutoInputAnswer2()) {
            essayBinding.edit.setText(getQuestion().getContent().getAnswer());
        }
        // Timing starts at the end of binding, so the recorded duration begins once the question
        // is on screen.
        this.detail.startTiming();
    }

    @Override
    public final void notifyExerciseChanged() {
        boolean z;
        // A placeholder review result is set before the check starts, which also stops the text
        // watcher from changing the check state while it runs.
        if (getReviewResult() == null) {
            setReviewResult(new QuestionResult(-1));
        }
        super.notifyExerciseChanged();
        String obj = getBinding().edit.getText().toString();
        // Both holders are shared by the two EssayResultCallback instances, so a value written
        // through one is seen by the other.
        Ref.FloatRef floatHolder = new Ref.FloatRef();
        Ref.BooleanRef booleanHolder = new Ref.BooleanRef();
        ExerciseViewModel viewModelExercise = getViewModelExercise();
        Question question = getQuestion();
        // True only for the first check of this question.
        if (getReviewCount() == 0) {
            z = true;
        } else {
            z = false;
        }
        EssayClickListener onExplain = new EssayClickListener(this, 3);
        EssayResultCallback onScoreChanged = new EssayResultCallback(floatHolder, booleanHolder, this);
        EssayResultCallback onSubmitted = new EssayResultCallback(this, booleanHolder, floatHolder);
        EssayLambda onRecited = new EssayLambda(this, 1);
        ConstantProvider onNextReview = new ConstantProvider(3);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelExercise), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckCoroutine(question, obj, z, viewModelExercise, onNextReview, onRecited, onScoreChanged, onSubmitted, onExplain, null, 1));
        // In portrait, the answer box is scrolled to stay within the upper half of the screen.
        if (!ScreenUtil.isLandscape()) {
            scrollToVisible(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        }
    }

    @Override
    public final void resetReview() {
        // Hides the hint text, re-enables checking with state 1 and resets the timer. The scroll
        // to top is skipped while the keyboard is open.
        super.resetReview();
        EssayBinding essayBinding = getBinding();
        essayBinding.hint.setSelected(false);
        essayBinding.hintText.setVisibility(View.GONE);
        scrollToTopIfNeeded();
        ChoiceStateListener stateChangeListener = getStateChangeListener();
        if (stateChangeListener != null) {
            stateChangeListener.updateCheckState(1);
        }
        this.detail.reset();
    }

    public final EssayBinding getBinding() {
        return this.binding;
    }

    /**
     * The label switches to the resubmit text once the exercise has been submitted.
     */
    @Override
    public String getCheckText() {
        if (getViewModelExercise().submitted) {
            return "重新提交";
        }
        return "AI智能检查";
    }

    /**
     * Scrolls the root so the bottom of the answer box sits at least i pixels above the bottom of
     * the screen. Example: screen height 2000 and i 1000 give a limit of 1000, and a box bottom at
     * 1300 scrolls the root to y 300. scrollTo is absolute, so earlier scrolling is replaced, not
     * added to.
     */
    public final void scrollToVisible(int i) {
        Rect rect = new Rect();
        getBinding().edit.getGlobalVisibleRect(rect);
        int i2 = rect.bottom;
        int a = ScreenUtil.getScreenHeight() - i;
        if (i2 > a) {
            getBinding().root.scrollTo(0, i2 - a);
        }
    }

    /**
     * Returns to the top only when the keyboard is closed and no review result exists.
     */
    public final void scrollToTopIfNeeded() {
        if (getKeyboardDetector().keyboardOpen) {
            return;
        }
        if (getReviewResult() == null) {
            getBinding().root.scrollTo(0, 0);
        }
    }
}
