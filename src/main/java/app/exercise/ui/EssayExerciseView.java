/*
 * Shows a free-text essay question, with a scored title, optional hints, links to related
 * questions and an input box. The constructor inflates the layout, looks up each required view,
 * builds the binding and wires click callbacks and a text watcher. `bindData` fills the views from
 * the current question. `submit` sends the typed text to an answer check in the view model's
 * coroutine scope. The check reports back through callbacks, and `onWrong` marks the wrong
 * fragments in red in the content. Scrolling keeps the input box above the soft keyboard while the
 * keyboard detector says it is shown.
 */
package app.exercise.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.q0_2;

import app.anim.CurveInterpolator;
import app.collections.CollectionUtils;
import app.core.KeyboardPopup;
import app.core.RenderConstants;
import app.core2.AppSettings;
import app.coroutines.CoroutineLauncher;
import app.databinding.ChoiceExerciseBinding;
import app.factory.ServiceFactory;
import app.fonts.FontLoader;
import app.lesson.AnswerCheckContinuation;
import app.lesson.PlayerViewModel;
import app.logging.Logger;
import app.review.ReviewResult;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import unnamed.ClickBinder2;

public final class EssayExerciseView extends ExerciseView {

    public final ChoiceExerciseBinding binding;
    /**
     * Created on first `getValue`, so the keyboard detector is built only when `bindData`,
     * `resetScroll` or submit first needs it.
     */
    public final Lazy keyboardDetectorLazy;
    public int reviewCount2;

    public EssayExerciseView(Context context) {
        super(context, null, 0);
        View root = LayoutInflater.from(context).inflate(R.layout.exercise_essay, this, false);
        addView(root);
        // Tracks the view id that is looked up, for the error message if it is missing
        int missingId = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(root, R.id.content);
        if (content != null) {
            missingId = R.id.edit;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, R.id.edit);
            if (editText != null) {
                missingId = R.id.edit_hint;
                TextView editHint = (TextView) ViewBindings.findChildViewById(root, R.id.edit_hint);
                if (editHint != null) {
                    missingId = R.id.hint;
                    TextView hint = (TextView) ViewBindings.findChildViewById(root, R.id.hint);
                    if (hint != null) {
                        missingId = R.id.hint_text;
                        TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.hint_text);
                        if (hintText != null) {
                            missingId = R.id.lookup;
                            TextView lookup = (TextView) ViewBindings.findChildViewById(root, R.id.lookup);
                            if (lookup != null) {
                                missingId = R.id.lookup_major;
                                TextView lookupMajor = (TextView) ViewBindings.findChildViewById(root, R.id.lookup_major);
                                if (lookupMajor != null) {
                                    missingId = R.id.relative_next;
                                    TextView relativeNext = (TextView) ViewBindings.findChildViewById(root, R.id.relative_next);
                                    if (relativeNext != null) {
                                        missingId = R.id.relative_prev;
                                        TextView relativePrev = (TextView) ViewBindings.findChildViewById(root, R.id.relative_prev);
                                        if (relativePrev != null) {
                                            missingId = R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                            if (title != null) {
                                                this.binding = new ChoiceExerciseBinding((ConstraintLayout) root, content, editText, editHint, hint, hintText, lookup, lookupMajor, relativeNext, relativePrev, title);
                                                // Click targets use `ChoiceExerciseCallback` kinds
                                                // 3, 4 and 5; kinds 0 to 2 are used as the
                                                // answer-check callbacks in `submit`.
                                                this.keyboardDetectorLazy = kotlin.LazyKt.lazy(new q0_2(20, this));
                                                ClickBinder2.setOnClick(lookup, new ChoiceExerciseCallback(this, 3));
                                                ClickBinder2.setOnClick(lookupMajor, new ChoiceExerciseCallback(this, 4));
                                                ClickBinder2.setOnClick(hint, new ChoiceExerciseCallback(this, 5));
                                                editText.addTextChangedListener(new ChoiceTextWatcher(0, this));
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
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Takes a comma-separated list of wrong fragments; for example "ab,,cd" splits into "ab", ""
     * and "cd", and the empty piece is dropped later.
     */
    public static void onWrong(EssayExerciseView essayExerciseView, String _it) {
        Logger.debug("onWrong:" + _it);
        essayExerciseView.setContentWithErrors(StringsKt.split(_it, new String[]{","}, false, 0));
    }

    private final KeyboardPopup getKeyboardDetector() {
        return (KeyboardPopup) this.keyboardDetectorLazy.getValue();
    }

    private final void setContentWithErrors(List<String> list) {
        String content = getQuestion().getDetail().getContent();
        SpannableString spannableString = new SpannableString(content);
        // Type 4 questions underline the whole text in bold; other types only enlarge the text,
        // and the font size set here is not undone for later calls.
        if (getQuestion().getType() == 4) {
            spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 33);
            this.binding.content.setTypeface(FontLoader.load(getContext(), R.font.default_font_bold));
        } else {
            this.binding.content.setTextSize(20.0f);
        }
        ArrayList<String> errors = new ArrayList<>();
        for (String str : list) {
            // Empty fragments are skipped; an empty search string matches at every index and
            // advancing by its length 0 would never end the loop.
            if (str.length() > 0) {
                errors.add(str);
            }
        }
        // Mark every occurrence of each wrong fragment in red
        for (String str : errors) {
            int indexOf = StringsKt.indexOf(content, str, 0, false);
            while (indexOf >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(-65536), indexOf, str.length() + indexOf, 33);
                // The search resumes after the end of each match, so overlapping hits are not
                // marked twice; in "aaa", the fragment "aa" colours only positions 0 to 2.
                indexOf = StringsKt.indexOf(content, str, indexOf + str.length(), false);
            }
        }
        TextView tvContent = this.binding.content;
        TextView tvHintText = this.binding.relativeNext;
        TextView tvHintAll = this.binding.relativePrev;
        tvContent.setText(spannableString);
        tvHintAll.setText(getQuestion().getDetail().getPreviousText());
        // The previous and next context lines are hidden when empty, so they take no space.
        if (getQuestion().getDetail().getPreviousText().length() > 0) {
            tvHintAll.setVisibility(View.VISIBLE);
        } else {
            tvHintAll.setVisibility(View.GONE);
        }
        tvHintText.setText(getQuestion().getDetail().getNextText());
        if (getQuestion().getDetail().getNextText().length() > 0) {
            tvHintText.setVisibility(View.VISIBLE);
        } else {
            tvHintText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindData() {
        // The title is the question title, a separator, the score and a score suffix; only the
        // first place where the formatted score appears is coloured.
        String titleText = getQuestion().getDetail().getTitle() + "丨" + getQuestion().getDetail().getScore() + "分";
        SpannableString spannableString = new SpannableString(titleText);
        String scoreText = CurveInterpolator.format(getQuestion().getDetail().getScore(), "分");
        int indexOf = StringsKt.indexOf(titleText, scoreText, 0, false);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB75051")), indexOf, scoreText.length() + indexOf, 33);
        ChoiceExerciseBinding exerciseBinding = this.binding;
        exerciseBinding.title.setText(spannableString);
        // An empty error list shows the content with no red marks, clearing any left from an
        // earlier check.
        setContentWithErrors(EmptyList.INSTANCE);
        View rlTag = exerciseBinding.hint;
        List questionTagIsTrue = getQuestion().getDetail().getHints();
        if (questionTagIsTrue == null || questionTagIsTrue.isEmpty()) {
            rlTag.setVisibility(View.GONE);
        } else {
            rlTag.setVisibility(View.VISIBLE);
        }
        TextView textView = exerciseBinding.hintText;
        List questionTags = getQuestion().getDetail().getHints();
        // Hints are shown one per line; with no hint list the text is set to null and the hint
        // toggle above is hidden.
        textView.setText(questionTags != null ? CollectionUtils.join(questionTags, "\n", null, 62) : null);
        TextView tvSubTask = exerciseBinding.lookup;
        // The lookup link appears only for a stand-alone question whose category is neither 3 nor
        // 4; the major-question link appears only when a major question exists.
        if (getMajorQuestion() == null && getQuestion().getCategory() != 3 && getQuestion().getCategory() != 4) {
            tvSubTask.setVisibility(View.VISIBLE);
        } else {
            tvSubTask.setVisibility(View.GONE);
        }
        TextView tvMainTask = exerciseBinding.lookupMajor;
        if (getMajorQuestion() != null) {
            tvMainTask.setVisibility(View.VISIBLE);
        } else {
            tvMainTask.setVisibility(View.GONE);
        }
        KeyboardPopup keyboardDetector = getKeyboardDetector();
        KeyboardCallback keyboardCallback = new KeyboardCallback(this, 1);
        ArrayList listeners = keyboardDetector.listeners;
        // Because `bindData` can run again on the same view, the `contains` check skips the add
        // when an equal callback is already registered.
        if (!listeners.contains(keyboardCallback)) {
            listeners.add(keyboardCallback);
        }
        // When the app setting is on, the correct answer is typed in ahead of time.
        if (AppSettings.instance.getAutoInputAnswer2()) {
            exerciseBinding.edit.setText(getQuestion().getDetail().getAnswer());
        }
    }

    public final ChoiceExerciseBinding getBinding() {
        return this.binding;
    }

    @Override
    public String getCheckText() {
        return "AI智能检查";
    }

    @Override
    public final void reset() {
        super.reset();
        // Collapses the hint: the toggle is deselected and the hint text hidden, then state 1 is
        // reported to the listener.
        this.binding.hint.setSelected(false);
        TextView tvAnswer = this.binding.hintText;
        tvAnswer.setVisibility(View.GONE);
        resetScroll();
        ExerciseStateListener stateChangeListener = getStateChangeListener();
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(1);
        }
    }

    public final void resetScroll() {
        // Scrolls back to the top only when the keyboard is hidden and no review result is shown,
        // so the input box stays in view while typing or after a check.
        if (!getKeyboardDetector().keyboardShown && getReviewResult() == null) {
            this.binding.root.scrollTo(0, 0);
        }
    }

    /**
     * Scrolls only when the input's bottom edge falls below the visible area; with a 2000 px
     * screen, an 800 px keyboard and a bottom edge at 1500, it scrolls by 300.
     */
    public final void scrollAboveKeyboard(int keyboardHeight) {
        int statusHeight;
        Rect rect = new Rect();
        this.binding.edit.getGlobalVisibleRect(rect);
        int bottom = rect.bottom;
        if (bottom > (statusHeight = RenderConstants.getScreenHeight() - keyboardHeight)) {
            this.binding.root.scrollTo(0, bottom - statusHeight);
        }
    }

    @Override
    public final void submit() {
        // A placeholder result of -1 is set before `super.submit()` so the view counts as reviewed
        // even while the check is still running.
        if (getReviewResult() == null) {
            setReviewResult(new ReviewResult(-1));
        }
        super.submit();
        String textString = this.binding.edit.getText().toString();
        PlayerViewModel viewModel = getViewModelExercise();
        Question question = getQuestion();
        // Tells the answer check whether this is the first review of the question.
        boolean firstReview = getReviewCount() == 0;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null,
                new AnswerCheckContinuation(question, textString, firstReview,
                        new ChoiceExerciseCallback(this, 1), new ChoiceExerciseCallback(this, 2),
                        new ChoiceExerciseCallback(this, 0), new ServiceFactory(27), null, 1), 3);
        // Half the system display height stands in for the keyboard height, lifting the input box
        // once the answer check has been launched.
        scrollAboveKeyboard(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
    }
}
