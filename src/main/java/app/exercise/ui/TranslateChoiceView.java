/*
 * Presents a choice exercise like BackgroundChoiceView, with two differences in what it builds.
 * Each choice label can carry spans taken from the question's per-choice formats. Category 2
 * questions get bold content text, a true third argument to f_2.r and a hidden lookup view.
 * bindData records generated button ids in choiceIds in the same order as the choice texts, and
 * submit, reset and showResult map between buttons and answer indexes through that order. submit
 * either sends the chosen text to the exercise view model when logged in or calls showResult at
 * once; showResult also stores the question's translation in the result.
 */
package app.exercise.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.FormatOption;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;
import com.cyraren.archaism.data.TitleDot;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.collections.ArrayHelper;
import app.core.ResultMapper;
import app.core.SessionManager;
import app.core2.AppSettings;
import app.databinding.ExerciseTranslateChoiceBinding;
import app.res.FontLoader;
import app.result.CheckedAnswerResult;
import app.span.HighlightSpan;
import app.span.UnderlineSpan2;
import app.util.ColorUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import unnamed.ClickBinder2;

public final class TranslateChoiceView extends ExerciseView {
    /**
     * Holds the inflated root and its five child views; it is assigned only once every lookup
     * below has succeeded.
     */
    public final ExerciseTranslateChoiceBinding binding;

    /**
     * Generated ids of the choice buttons, in the same order as the question's choice texts;
     * cleared and refilled on every bindData call.
     */
    public final ArrayList choiceIds;

    public TranslateChoiceView(Context context) {
        super(context, null, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.exercise_translate_choice, this, false);
        addView(view);
        // i tracks the id of the view being looked up, so a failed lookup reports that view's
        // resource name; a missing lookup view, for example, names R.id.lookup.
        int i = R.id.choices;
        RadioGroup choices = (RadioGroup) ViewBindings.findChildViewById(view, R.id.choices);
        if (choices != null) {
            i = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(view, R.id.content);
            if (content != null) {
                i = R.id.lookup;
                TextView lookup = (TextView) ViewBindings.findChildViewById(view, R.id.lookup);
                if (lookup != null) {
                    i = R.id.lookup_major;
                    TextView lookupMajor = (TextView) ViewBindings.findChildViewById(view, R.id.lookup_major);
                    if (lookupMajor != null) {
                        i = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            this.binding = new ExerciseTranslateChoiceBinding((NestedScrollView) view, choices, content, lookup, lookupMajor, title);
                            this.choiceIds = new ArrayList();
                            // The group listener gets 1 here where BackgroundChoiceView passes 0,
                            // and the two click listeners differ only in their integer argument.
                            choices.setOnCheckedChangeListener(new RadioGroupListener(this, 1));
                            ClickBinder2.setOnClick(lookup, new ActionClickListener(this, 0));
                            ClickBinder2.setOnClick(lookupMajor, new ActionClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after one of the lookups returned null.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void bindData() {
        ExerciseTranslateChoiceBinding binding = this.binding;
        RadioGroup choices = binding.choices;
        TextView title = binding.title;
        title.setText(this.getQuestion().getContent().getTitle());
        TextView content = binding.content;
        String text = this.getQuestion().getContent().getText();
        ArrayList keywords = this.getQuestion().getContent().getKeywords();
        ArrayList highlights = null;
        if (keywords != null) {
            // Pre-sized to the keyword count; stays null, and is passed as null, when the question
            // has no keyword list.
            highlights = new ArrayList(keywords.size());
            Iterator iterator = keywords.iterator();
            while (iterator.hasNext()) {
                Keyword keyword = (Keyword) iterator.next();
                HighlightText newHighlight = new HighlightText();
                newHighlight.setText(keyword.getWord());
                newHighlight.setStartIndex(keyword.getStartIndex());
                highlights.add(newHighlight);
            }
        }

        // The third argument is true only for category 2 questions.
        content.setText(com.bumptech.glide.f_2.r(text, highlights, this.getQuestion().getCategory() == 2));
        // The bold typeface is applied only for category 2; other categories keep the typeface the
        // layout set.
        if (this.getQuestion().getCategory() == 2) {
            content.setTypeface(FontLoader.loadTypeface(this.getContext(), R.font.default_font_bold));
        }

        // Buttons and ids are cleared together so a rebind leaves no stale entries out of step.
        choices.removeAllViews();
        this.choiceIds.clear();
        ArrayList questionChoices = this.getQuestion().getContent().getChoices();
        if (questionChoices != null) {
            // The counter gives each choice its position, used to pick the matching format entry.
            int i = 0;
            Iterator iterator2 = questionChoices.iterator();
            while (iterator2.hasNext()) {
                String formatText = (String) iterator2.next();
                int index = i++;
                // This fires only if the counter wraps negative past Integer.MAX_VALUE.
                if (index < 0) {
                    ArrayHelper.throwIndexOverflow();
                    throw null;
                }

                int optionId = View.generateViewId();
                // Formats are matched to choices by position; a null or shorter list yields null
                // and plain text. With three choices and two formats, the third choice is
                // unstyled.
                ArrayList positionFormats = this.getQuestion().getContent().getFormats();
                FormatOption subFormatsOption = positionFormats != null ? (FormatOption) CollectionsKt.getOrNull(positionFormats, index) : null;
                SpannableStringBuilder textBuilder = new SpannableStringBuilder();
                textBuilder.append(formatText);
                Iterable titleDots = subFormatsOption != null ? subFormatsOption.getDots() : null;
                // Each dot spans from its position to position plus its character's length:
                // position 4 with a one-char dot covers [4, 5). Type 1 gets HighlightSpan and
                // every other type UnderlineSpan2. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at the edges stays outside the span. The range must fall within
                // formatText, since setSpan throws for ranges past the text's end.
                if (titleDots != null) {
                    Iterator iterator3 = titleDots.iterator();
                    while (iterator3.hasNext()) {
                        TitleDot mark = (TitleDot) iterator3.next();
                        if (mark.getDotType() == 1) {
                            textBuilder.setSpan(new HighlightSpan(), mark.getPosition(), mark.getPosition() + mark.getChar().length(), 33);
                        } else {
                            textBuilder.setSpan(new UnderlineSpan2(), mark.getPosition(), mark.getPosition() + mark.getChar().length(), 33);
                        }
                    }
                }

                RadioButton option = new RadioButton(this.getContext());
                option.setId(optionId);
                // Removing the radio indicator leaves the background selector to show which choice
                // is checked.
                option.setButtonDrawable(0);
                option.setBackgroundResource(R.drawable.selector_exercises_choice);
                option.setTextColor(Color.parseColor("#FF333333"));
                option.setTextSize(16f);
                // The builder itself is set, so its spans are kept on the label.
                option.setText(textBuilder);
                option.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                option.setPadding(ColorUtils.dpToPx(14), ColorUtils.dpToPx(14), ColorUtils.dpToPx(14), ColorUtils.dpToPx(14));
                // MATCH_PARENT width and WRAP_CONTENT height, with a 10dp top margin between
                // choices.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1, -2);
                params.topMargin = ColorUtils.dpToPx(10);
                choices.addView(option, params);
                // The id goes at the same position as its choice text.
                this.choiceIds.add(optionId);
            }
        }

        TextView lookup = binding.lookup;
        // Lookup is hidden for a major question, category 2, or type 3 or 4; paired with the check
        // below, at most one lookup view is visible.
        if (this.getMajorQuestion() != null || this.getQuestion().getCategory() == 2 || this.getQuestion().getType() == 3 || this.getQuestion().getType() == 4) {
            lookup.setVisibility(8);
        } else {
            lookup.setVisibility(0);
        }

        TextView lookupMajor = binding.lookupMajor;
        // lookupMajor is shown exactly when a major question is set.
        if (this.getMajorQuestion() != null) {
            lookupMajor.setVisibility(0);
        } else {
            lookupMajor.setVisibility(8);
        }

        // With auto input on, the answer's button is pre-checked: answer C among A, B, C gives
        // index 2 and checks choiceIds[2]. An absent answer gives -1, and a null list leaves
        // choiceIds empty; either way getOrNull returns null and nothing is checked.
        if (AppSettings.instance.getAutoInputAnswer2()) {
            ArrayList optionsAnswer = this.getQuestion().getContent().getChoices();
            int answerIndex = optionsAnswer != null ? optionsAnswer.indexOf(this.getQuestion().getContent().getAnswer()) : 0;
            Integer answerId = (Integer) CollectionsKt.getOrNull(this.choiceIds, answerIndex);
            if (answerId != null) {
                choices.check(answerId);
            }
        }
    }

    public final ExerciseTranslateChoiceBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void reset() {
        // The base clears the result and bumps reviewCount first; then each button is unchecked,
        // re-enabled and given back the selector background.
        super.reset();
        RadioGroup choices = binding.choices;
        choices.clearCheck();
        Iterator iterator = this.choiceIds.iterator();
        while (iterator.hasNext()) {
            int choiceId = ((Number) iterator.next()).intValue();
            RadioButton option = this.findViewById(choiceId);
            option.setEnabled(true);
            option.setBackgroundResource(R.drawable.selector_exercises_choice);
        }
    }

    @Override
    public final void submit() {
        super.submit();
        RadioGroup choices = binding.choices;
        int checkedId = choices.getCheckedRadioButtonId();
        // Because ids were stored in choice order, the id's position is the choice index.
        int checkedIndex = this.choiceIds.indexOf(checkedId);
        if (SessionManager.isLoggedIn()) {
            ArrayList choiceTexts = this.getQuestion().getContent().getChoices();
            String answer;
            // A null choice list or a null entry is sent as an empty answer.
            if (choiceTexts == null || (answer = (String) choiceTexts.get(checkedIndex)) == null) {
                answer = "";
            }
            // The third argument is true only before the first reset; on this path showResult is
            // not called here.
            this.getViewModelExercise().verifyAnswer(this.getQuestion(), answer, this.getReviewCount() == 0, new ChoiceCheckCallback(this, checkedId, 1),
                    new DeferredAction(this, checkedIndex, checkedId, 1));
            return;
        }
        // When logged out, the result is shown at once.
        showResult(this, checkedIndex, checkedId);
    }

    // Stores the review result with the translation, reports it and marks the checked choice as right or wrong.
    public static final void showResult(TranslateChoiceView view, int selectedIndex, int checkedId) {
        // indexOf takes the first equal text, so duplicates resolve to the earliest one; an absent
        // answer gives -1 and a null list gives 0.
        ArrayList choiceTexts = view.getQuestion().getContent().getChoices();
        int itemIndex;
        if (choiceTexts != null) {
            itemIndex = choiceTexts.indexOf(view.getQuestion().getContent().getAnswer());
        } else {
            itemIndex = 0;
        }
        // A match passes 0 and a miss passes 1: choosing index 1 with the answer at 1 gives 0,
        // choosing 0 gives 1.
        CheckedAnswerResult reviewResult = new CheckedAnswerResult(selectedIndex == itemIndex ? 0 : 1);
        reviewResult.correctIndex = itemIndex;
        // The translation is stored as answerText; the null check throws if the question has none,
        // so this path needs a translation.
        String result = view.getQuestion().getContent().getTranslation();
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        reviewResult.answerText = result;
        view.setReviewResult(reviewResult);
        ExerciseStateListener stateChangeListener = view.getStateChangeListener();
        if (stateChangeListener != null) {
            // The result is stored before notifying, so the listener can read it through
            // getReviewResult.
            stateChangeListener.onStateChanged(3);
        }

        // Only the logged-out path records the outcome through ResultMapper.
        if (!SessionManager.isLoggedIn()) {
            ResultMapper.mapResult(view.getQuestion().getLessonId(), view.getQuestion().getId(), view.isCorrect());
        }

        // All buttons are disabled, and only the checked one gets the right or wrong background;
        // the others keep the selector until reset.
        if (view.isCorrect()) {
            Iterator iterator = view.choiceIds.iterator();
            while (iterator.hasNext()) {
                int choiceId = ((Number) iterator.next()).intValue();
                RadioButton option = view.findViewById(choiceId);
                option.setEnabled(false);
                if (choiceId == checkedId) {
                    option.setBackgroundResource(R.drawable.shape_exercises_choice_right);
                }
            }
        } else {
            Iterator iterator2 = view.choiceIds.iterator();
            while (iterator2.hasNext()) {
                int choiceId = ((Number) iterator2.next()).intValue();
                RadioButton option = view.findViewById(choiceId);
                option.setEnabled(false);
                if (choiceId == checkedId) {
                    option.setBackgroundResource(R.drawable.shape_exercises_choice_wrong);
                }
            }
        }
    }
}
