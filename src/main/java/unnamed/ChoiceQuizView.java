/*
 * Missing from the first commit; written from its callers (QuizChoiceListener, DispatchRunnable
 * kind 0, AnswerPanelFactory) and the same view of the older layer
 * (app.exercise.ui.TranslateChoiceView): a single-choice question (categories 2, 6 and 7). The
 * options become radio buttons (ids in optionIds, in option order); choosing one lets the host
 * check. A logged-in user's answer goes to the server check (the reply reaches QuizChoiceListener
 * kind 2); without a session, or when the request fails, handleIndex checks it on the device.
 * Either way every option is then disabled and the chosen one shows right or wrong.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.core.QuestionStats;
import app.databinding.ExerciseTranslateChoiceBinding;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.FormatOption;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;
import com.cyraren.archaism.data.TitleDot;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Single-choice answer panel: bindQuestion builds one lettered radio button per option,
 * notifyExerciseChanged checks the chosen one, handleIndex shows the result and resetReview makes
 * the options selectable again.
 */
public final class ChoiceQuizView extends AnswerPanelBase {
    /** Read by the callbacks before they act (a constant of the view's companion). */
    public static final int tagKey = 0;

    public final ExerciseTranslateChoiceBinding binding;
    /**
     * Generated view ids of the option buttons, kept in the same order as the question's choices,
     * so indexOf(checkedId) gives the option index and get(index) gives the button id.
     */
    public final ArrayList optionIds = new ArrayList();
    /**
     * Answer timing: started in bindQuestion and refreshed just before the answer is sent, so the
     * duration sent runs from binding to checking.
     */
    public final Detail detail = new Detail();

    public ChoiceQuizView(Context context) {
        this(context, null, 0);
    }

    public ChoiceQuizView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoiceQuizView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching and then added, so root is the layout's
        // NestedScrollView that the binding wraps.
        View root = LayoutInflater.from(context).inflate(R.layout.exercise_translate_choice, this, false);
        addView(root);
        // missingId always holds the id looked up last, so when a child is absent the exception
        // names the first one missing.
        int missingId = R.id.choices;
        RadioGroup choices = (RadioGroup) ViewBindings.findChildViewById(root, R.id.choices);
        if (choices != null) {
            missingId = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(root, R.id.content);
            if (content != null) {
                missingId = R.id.lookup;
                TextView lookup = (TextView) ViewBindings.findChildViewById(root, R.id.lookup);
                if (lookup != null) {
                    missingId = R.id.lookup_major;
                    TextView lookupMajor = (TextView) ViewBindings.findChildViewById(root, R.id.lookup_major);
                    if (lookupMajor != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            this.binding = new ExerciseTranslateChoiceBinding((NestedScrollView) root, choices, content, lookup, lookupMajor, title);
                            // clearCheck in resetReview reports checkedId -1, so clearing the
                            // selection never tells the host that an answer was chosen; only a
                            // real selection sends state 1.
                            choices.setOnCheckedChangeListener((group, checkedId) -> {
                                ChoiceStateListener listener = getStateChangeListener();
                                if (listener != null && checkedId != -1) {
                                    listener.updateCheckState(1);
                                }
                            });
                            ClickBinder2.bindClick(lookup, new QuizChoiceListener(this, 1));
                            // 阅读材料 shows the reading material (as ChoiceExerciseView's); 查看原文 (kind 1)
                            // opens the original text through TaggedHolder.openLookup.
                            ClickBinder2.bindClick(lookupMajor, clicked -> {
                                ChoiceStateListener listener = getStateChangeListener();
                                if (listener != null) {
                                    ((TaggedHolder) listener).openMaterial();
                                }
                                return kotlin.Unit.INSTANCE;
                            });
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final ExerciseTranslateChoiceBinding getBinding() {
        return binding;
    }

    @Override
    public void bindQuestion() {
        detail.startTiming();
        binding.title.setText(getQuestion().getContent().getTitle());
        ArrayList<Keyword> keywords = getQuestion().getContent().getKeywords();
        ArrayList<HighlightText> highlights = null;
        if (keywords != null) {
            // The list is presized from the keyword count; 10 is used only when the size cannot be
            // read.
            highlights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
            for (Keyword keyword : keywords) {
                HighlightText highlight = new HighlightText();
                highlight.setText(keyword.getWord());
                highlight.setStartIndex(keyword.getStartIndex());
                highlights.add(highlight);
            }
        }
        String text = getQuestion().getContent().getText();
        // A null text becomes an empty string, and the category-2 flag is passed on to the
        // highlighter.
        binding.content.setText(text == null ? "" : HighlightSpans.applyRedHighlight(text, highlights, getQuestion().getCategory() == 2));
        // Hidden when the text is null or empty, so no blank block shows above the options.
        binding.content.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        if (getQuestion().getCategory() == 2) {
            binding.content.setTypeface(ResourcesCompat.getFont(getContext(), R.font.default_font_bold));
        }

        RadioGroup choices = binding.choices;
        // Buttons and ids are both cleared before rebuilding, so on a rebind the id list stays the
        // same length as the choices and in the same order.
        choices.removeAllViews();
        optionIds.clear();
        ArrayList options = getQuestion().getContent().getChoices();
        if (options != null) {
            ArrayList formats = getQuestion().getContent().getFormats();
            int index = 0;
            for (Object option : options) {
                // getOrNull gives a null format when there are fewer formats than options, and
                // that option is then drawn without marks.
                FormatOption format = formats != null ? (FormatOption) CollectionsKt.getOrNull(formats, index) : null;
                SpannableStringBuilder label = new SpannableStringBuilder((String) option);
                List<TitleDot> dots = format != null ? format.getDots() : null;
                if (dots != null) {
                    for (TitleDot dot : dots) {
                        // A mark covers its characters starting at position; for position 2 and a
                        // one-character char it spans 2 to 3. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE,
                        // and dot type 1 gets dots while any other type gets an underline.
                        int end = dot.getPosition() + dot.getChar().length();
                        label.setSpan(dot.getDotType() == 1 ? new DotMarkSpan(false) : new UnderlineSpan(), dot.getPosition(), end, 33);
                    }
                }
                // Lettered A, B, C... as the wrong answer's result names the right one (CorrectAnswerMessage).
                label.insert(0, (char) ('A' + index) + ". ");
                // Inserting the three-character prefix at 0 shifts spans already set, so a mark at
                // 2 to 3 ends up at 5 to 6 in "A. …"; index 2 gets "C. ".
                int optionId = View.generateViewId();
                RadioButton button = new RadioButton(getContext());
                button.setId(optionId);
                // Removing the radio circle leaves the background selector as the only sign of the
                // selected state.
                button.setButtonDrawable(0);
                button.setBackgroundResource(R.drawable.selector_exercises_choice);
                button.setTextColor(Color.parseColor("#FF333333"));
                button.setTextSize(16f);
                button.setText(label);
                button.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                int padding = BundleUtils.dpToPx(14);
                button.setPadding(padding, padding, padding, padding);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = BundleUtils.dpToPx(10);
                choices.addView(button, params);
                optionIds.add(optionId);
                index++;
            }
        }

        // The lookup link is shown only when auxiliary lookups are on, the question has no major
        // question, its category is not 2 and its type is neither 3 nor 4.
        binding.lookup.setVisibility(getShowAuxiliaryLookup() && getMajorQuestion() == null && getQuestion().getCategory() != 2
                && getQuestion().getType() != 3 && getQuestion().getType() != 4 ? View.VISIBLE : View.GONE);
        binding.lookup.setText(getLookupText());
        binding.lookupMajor.setVisibility(getShowAuxiliaryLookup() && hasLookupMajor() ? View.VISIBLE : View.GONE);
        binding.lookupMajor.setText(getLookupMajorText());

        // With auto input on, the answer's option is preselected. If the answer is not among the
        // options, indexOf gives -1, getOrNull gives null and nothing is checked. A check here
        // fires the listener above with state 1.
        if (AppSettings.INSTANCE.getAutoInputAnswer2() && options != null) {
            Integer answerId = (Integer) CollectionsKt.getOrNull(optionIds, options.indexOf(getQuestion().getContent().getAnswer()));
            if (answerId != null) {
                choices.check(answerId);
            }
        }
    }

    @Override
    public void notifyExerciseChanged() {
        super.notifyExerciseChanged();
        // The checked id is boxed, so indexOf looks it up by value. Nothing checked gives -1,
        // which matches no id, so the method returns without checking.
        int checkedIndex = optionIds.indexOf(binding.choices.getCheckedRadioButtonId());
        if (checkedIndex < 0) {
            return;
        }
        if (UserSession.isLoggedIn()) {
            ArrayList options = getQuestion().getContent().getChoices();
            // The correctness flag is worked out locally by comparing strings and sent along with
            // the chosen option text; the DispatchRunnable carries checkedIndex so handleIndex can
            // still run for this option.
            String answer = (String) options.get(checkedIndex);
            boolean isCorrect = answer.equals(getQuestion().getContent().getAnswer());
            detail.refreshDuration();
            ExerciseViewModel.checkAnswer(getViewModelExercise(), getQuestion(), answer, isCorrect, detail, 0,
                    new QuizChoiceListener(this, 2), new DispatchRunnable(this, checkedIndex, 0));
            return;
        }
        // Without a session the answer is checked at once on the device.
        handleIndex(this, checkedIndex);
    }

    @Override
    public void resetReview() {
        super.resetReview();
        // Clearing reports -1 to the change listener, which it ignores, so resetting sends no
        // state 1.
        binding.choices.clearCheck();
        for (Object id : optionIds) {
            RadioButton button = findViewById(((Integer) id).intValue());
            button.setEnabled(true);
            // Restores the selector background, replacing the right or wrong shape set by
            // handleIndex.
            button.setBackgroundResource(R.drawable.selector_exercises_choice);
        }
    }

    /**
     * Checks the option at checkedIndex on the device: right when it is the answer. The result
     * carries the answer's position; every option is disabled and the chosen one marked.
     */
    public static void handleIndex(ChoiceQuizView view, int checkedIndex) {
        ArrayList options = view.getQuestion().getContent().getChoices();
        // answerIndex is -1 when there are no choices or the answer is not one of them; since
        // checkedIndex is then never -1, the result is wrong. With options [X, Y, Z] and answer Y,
        // answerIndex is 1 and choosing index 1 gives result 0.
        int answerIndex = options != null ? options.indexOf(view.getQuestion().getContent().getAnswer()) : -1;
        CorrectAnswerMessage result = new CorrectAnswerMessage(checkedIndex == answerIndex ? 0 : 1);
        result.answerIndex = answerIndex;
        view.setReviewResult(result);
        ChoiceStateListener listener = view.getStateChangeListener();
        if (listener != null) {
            listener.updateCheckState(3);
        }
        // isAnswerCorrect is read after setReviewResult, so it reflects the result just set; only
        // a user without a session has it recorded in QuestionStats.
        if (!UserSession.isLoggedIn()) {
            QuestionStats.recordAnswer(view.getQuestion().getLessonId(), view.getQuestion().getId(), view.isAnswerCorrect());
        }
        // An out-of-range index gives -1, which matches no button, so every option is still
        // disabled but none is coloured.
        int checkedId = checkedIndex >= 0 && checkedIndex < view.optionIds.size() ? ((Integer) view.optionIds.get(checkedIndex)).intValue() : -1;
        for (Object id : view.optionIds) {
            RadioButton button = view.findViewById(((Integer) id).intValue());
            button.setEnabled(false);
            if (((Integer) id).intValue() == checkedId) {
                // A fixed shape replaces the selector, so the colour stays while the button is
                // disabled, until resetReview puts the selector back.
                button.setBackgroundResource(view.isAnswerCorrect() ? R.drawable.shape_exercises_choice_right : R.drawable.shape_exercises_choice_wrong);
            }
        }
    }
}
