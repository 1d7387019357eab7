/*
 * Presents a single-choice exercise: a title, a content passage with keyword highlights, and one
 * radio button per choice text, built at bind time. bindData fills the views and records each
 * generated button id in choiceIds in the same order as the question's choices, so a position in
 * choiceIds is also a position in the choice list. reset, submit and showResult all rely on that
 * pairing. submit reads the checked button and maps it back to a choice index. When a session is
 * logged in it hands the choice text to the exercise view model; otherwise it calls showResult at
 * once, which compares the index with the answer's index, stores the result, notifies the listener
 * and locks the buttons.
 */
package app.exercise.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ResultMapper;
import app.core.SessionManager;
import app.core2.AppSettings;
import app.databinding.ExerciseBackgroundChoiceBinding;
import app.result.CheckedAnswerResult;
import app.util.ColorUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import unnamed.ClickBinder2;

public final class BackgroundChoiceView extends ExerciseView {
    /**
     * Holds the inflated root and the five child views found in the constructor; it is assigned
     * only after every lookup succeeded.
     */
    public final ExerciseBackgroundChoiceBinding binding;

    /**
     * Generated ids of the choice buttons, kept in the same order as the question's choice texts
     * and rebuilt on every bindData call.
     */
    public final ArrayList choiceIds;

    public BackgroundChoiceView(Context context) {
        super(context, null, 0);
        // The layout is inflated without attaching and then added explicitly, so the root becomes
        // this view's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.exercise_background_choice, this, false);
        addView(view);
        // i always holds the id of the view about to be looked up, so when a lookup returns null
        // the exception below names that view; a missing content view, for example, leaves i at
        // R.id.content.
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
                            this.binding = new ExerciseBackgroundChoiceBinding((NestedScrollView) view, choices, content, lookup, lookupMajor, title);
                            this.choiceIds = new ArrayList();
                            // The two click listeners share one class and differ only in their
                            // integer argument.
                            choices.setOnCheckedChangeListener(new RadioGroupListener(this, 0));
                            ClickBinder2.setOnClick(lookup, new NavigationClickListener(this, 0));
                            ClickBinder2.setOnClick(lookupMajor, new NavigationClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void bindData() {
        ExerciseBackgroundChoiceBinding binding = this.binding;
        RadioGroup choices = binding.choices;
        TextView title = binding.title;
        title.setText(this.getQuestion().getContent().getTitle());
        TextView content = binding.content;
        String text = this.getQuestion().getContent().getText();
        ArrayList keywords = this.getQuestion().getContent().getKeywords();
        // highlights stays null when the question has no keyword list, and that null is passed on
        // unchanged.
        ArrayList highlights = null;
        if (keywords != null) {
            highlights = new ArrayList();
            Iterator iterator = keywords.iterator();
            while (iterator.hasNext()) {
                Keyword keyword = (Keyword) iterator.next();
                // Each keyword becomes a highlight with the same word and start index.
                HighlightText highlight = new HighlightText();
                highlight.setText(keyword.getWord());
                highlight.setStartIndex(keyword.getStartIndex());
                highlights.add(highlight);
            }
        }

        // f_2.r builds the displayed text from the raw text and the highlights; this view always
        // passes false as the third argument.
        content.setText(com.bumptech.glide.f_2.r(text, highlights, false));
        // Buttons and ids are cleared together so a repeated bind neither stacks old buttons nor
        // leaves stale ids out of step with the list.
        choices.removeAllViews();
        this.choiceIds.clear();
        ArrayList subChoices = this.getQuestion().getContent().getChoices();
        if (subChoices != null) {
            Iterator iterator2 = subChoices.iterator();
            while (iterator2.hasNext()) {
                int choiceId;
                String choice = (String) iterator2.next();
                // Buttons are created at runtime, so each needs a generated id for the group's
                // check state and for findViewById in reset and showResult.
                choiceId = View.generateViewId();
                RadioButton option = new RadioButton(this.getContext());
                option.setId(choiceId);
                // Passing 0 removes the radio indicator, leaving the background selector to show
                // the checked state.
                option.setButtonDrawable(0);
                option.setBackgroundResource(R.drawable.selector_exercises_choice);
                option.setTextColor(Color.parseColor("#FF333333"));
                option.setTextSize(16f);
                option.setText(choice);
                option.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                option.setPadding(ColorUtils.dpToPx(14), ColorUtils.dpToPx(14), ColorUtils.dpToPx(14), ColorUtils.dpToPx(14));
                // MATCH_PARENT width and WRAP_CONTENT height, with a 10dp gap above each choice.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-1, -2);
                params.topMargin = ColorUtils.dpToPx(10);
                choices.addView(option, params);
                // The id is appended at the same position as its choice text.
                this.choiceIds.add(choiceId);
            }
        }

        TextView lookup = binding.lookup;
        // The lookup view is hidden when a major question is set or the type is 3 or 4; because
        // lookupMajor is shown only with a major question, at most one of the two is visible.
        if (this.getMajorQuestion() != null || this.getQuestion().getType() == 3 || this.getQuestion().getType() == 4) {
            lookup.setVisibility(8);
        } else {
            lookup.setVisibility(0);
        }

        TextView lookupMajor = binding.lookupMajor;
        if (this.getMajorQuestion() != null) {
            lookupMajor.setVisibility(0);
        } else {
            lookupMajor.setVisibility(8);
        }

        // With auto input on, the answer's button is checked in advance. For choices A, B, C and
        // answer B, indexOf gives 1 and choiceIds[1] is checked. An answer missing from the list
        // gives -1, and a null list gives 0 with an empty choiceIds; in both cases getOrNull
        // returns null and nothing is checked.
        if (AppSettings.instance.getAutoInputAnswer2()) {
            ArrayList optionsAnswer = this.getQuestion().getContent().getChoices();
            int answerIndex = optionsAnswer != null ? optionsAnswer.indexOf(this.getQuestion().getContent().getAnswer()) : 0;
            Integer answerId = (Integer) CollectionsKt.getOrNull(this.choiceIds, answerIndex);
            if (answerId != null) {
                choices.check(answerId);
            }
        }
    }

    public final ExerciseBackgroundChoiceBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void reset() {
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
        // The button's position in choiceIds equals its choice's position in the question's list.
        int checkedIndex = this.choiceIds.indexOf(checkedId);
        if (SessionManager.isLoggedIn()) {
            ArrayList choiceTexts = this.getQuestion().getContent().getChoices();
            String answer;
            // A null choice list or a null entry sends an empty answer string.
            if (choiceTexts == null || (answer = (String) choiceTexts.get(checkedIndex)) == null) {
                answer = "";
            }
            // The third argument is true only before the first reset, since reset increments
            // reviewCount; showResult is not called on this path.
            this.getViewModelExercise().verifyAnswer(this.getQuestion(), answer, this.getReviewCount() == 0, new ChoiceCheckCallback(this, checkedId, 0),
                    new DeferredAction(this, checkedIndex, checkedId, 0));
            return;
        }
        // Without a login, the result is computed and shown immediately.
        showResult(this, checkedIndex, checkedId);
    }

    // Stores the review result, reports it and marks the checked choice as right or wrong.
    public static final void showResult(BackgroundChoiceView view, int selectedIndex, int checkedId) {
        // indexOf uses equals and returns the first match, so among duplicate texts only the first
        // counts; an absent answer gives -1, and a null list gives 0.
        ArrayList choiceTexts = view.getQuestion().getContent().getChoices();
        int itemIndex;
        if (choiceTexts != null) {
            itemIndex = choiceTexts.indexOf(view.getQuestion().getContent().getAnswer());
        } else {
            itemIndex = 0;
        }
        // Passes 0 on a match and 1 otherwise: choosing index 2 when the answer sits at 2 gives 0,
        // choosing 1 gives 1. correctIndex keeps the answer's position alongside.
        CheckedAnswerResult reviewResult = new CheckedAnswerResult(selectedIndex == itemIndex ? 0 : 1);
        reviewResult.correctIndex = itemIndex;
        view.setReviewResult(reviewResult);
        ExerciseStateListener stateChangeListener = view.getStateChangeListener();
        if (stateChangeListener != null) {
            // The result is stored before the listener is told, so a listener reading
            // getReviewResult sees the new value.
            stateChangeListener.onStateChanged(3);
        }

        // Only the logged-out path records the outcome through ResultMapper.
        if (!SessionManager.isLoggedIn()) {
            ResultMapper.mapResult(view.getQuestion().getLessonId(), view.getQuestion().getId(), view.isCorrect());
        }

        // Every button is disabled, and only the checked one gets the right or wrong background;
        // the rest keep the selector until reset.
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
