/*
 * Fill-in-the-blank exercise panel with an image. It inflates its layout, renders the question's
 * title, body, source, image, hints and lookup text, and grades what is typed into its EditText.
 * Typing toggles the edit hint and tells the state listener whether there is input.
 * notifyExerciseChanged trims the answer and then either launches a server check through the
 * exercise view model when a user is logged in, or grades locally in checkAnswer. resetReview
 * returns the panel to the unanswered state, and detail is started in renderQuestion, passed with
 * the server check and reset in resetReview.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Detail;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Regex;

public final class BlankFillingExerciseView2 extends AnswerPanelBase {
    /**
     * Views found in the inflated layout. imagePane and imagePaneDivider may be null, and the
     * other views are guaranteed by the constructor.
     */
    public final BlankFillingExercise2Binding binding;
    /**
     * Last fill state sent to the listener, 0 for empty and 1 for non-empty, so that the text
     * watcher reports only changes.
     */
    public int filledState;
    /**
     * Holds the KeyboardPopup, created on the first getValue and shared by renderQuestion and
     * scrollToTopIfNeeded.
     */
    public final Lazy keyboardDetectorHolder;
    public final boolean hasReferenceImagePane;
    /**
     * Detail for the current attempt: started when the question renders, handed to CheckAnswerTask
     * and reset in resetReview.
     */
    public final Detail detail;
    public static final int CONSTANT;

    static {
        CONSTANT = 0;
    }

    /**
     * Set once the hint button was tapped (ClickAction 1): the hint button hides and the hints
     * show in hintText until the panel is made again.
     */
    public boolean isHintEnabled;

    public final boolean getIsHintEnabled() {
        return this.isHintEnabled;
    }

    /** The hint button's action: shows the hints (prefixed 提示：) in place of the button. */
    public final void enableHint() {
        this.isHintEnabled = true;
        this.binding.hint.setSelected(true);
        this.binding.hint.setVisibility(View.GONE);
        ArrayList<String> tipsList = this.getQuestion().getContent().getHints();
        this.binding.hintText.setText("提示：" + (tipsList != null ? CollectionsKt.joinToString(tipsList, "\n", "", "", -1, "...", null) : null));
        this.binding.hintText.setVisibility(View.VISIBLE);
    }

    private final KeyboardPopup getKeyboardDetector() {
        return (KeyboardPopup)this.keyboardDetectorHolder.getValue();
    }

    /**
     * Grades locally. Both strings go through the same replace with the punctuation-and-symbol
     * pattern and are then compared exactly, so "Hello, world!" matches "Hello world", but case
     * and spaces still count. A match makes equals 1, so the result gets 0; a mismatch passes 1.
     * The result also carries the reference answer.
     */
    public static final void checkAnswer(String userInput, BlankFillingExerciseView2 blankFillingExerciseView) {
        // Punctuation and symbols are ignored when comparing with the answer.
        Regex pattern = new Regex("[\\p{P}\\p{S}]");
        int equals = pattern.replace(userInput, "").equals(pattern.replace(blankFillingExerciseView.getQuestion().getContent().getAnswer(), "")) ? 1 : 0;
        CorrectAnswerResult result = new CorrectAnswerResult(equals ^ 1);
        String answerText = blankFillingExerciseView.getQuestion().getContent().getAnswer();
        answerText.getClass();
        result.correctAnswer = answerText;
        blankFillingExerciseView.setReviewResult(result);
        // The listener moves to check state 3 only after the review result has been set.
        ChoiceStateListener stateListener = blankFillingExerciseView.getStateChangeListener();
        if (stateListener != null) {
            ((TaggedHolder)stateListener).updateCheckState(3);
        }
    }

    /**
     * Fills every view from getQuestion().getContent(), so the question must be set before this
     * runs. Each call registers another keyboard listener, and detail timing starts last.
     */
    @Override
    public final void bindQuestion() {
        TextView titleTextView = this.binding.title;
        TextView lookupMajorTextView = this.binding.lookupMajor;
        TextView hintTextView = this.binding.hintText;
        titleTextView.setText(this.getQuestion().getContent().getTitle());
        this.binding.content.setText(this.getQuestion().getContent().getBody());
        TextView fromView = this.binding.from;
        fromView.setText(this.getQuestion().getContent().getHintText());
        // The source line is hidden when its hint text is empty.
        if (this.getQuestion().getContent().getHintText().length() > 0) {
            fromView.setVisibility(View.VISIBLE);
        } else {
            fromView.setVisibility(View.GONE);
        }
        ((RequestBuilder) Glide.with(this.getContext()).load(this.getQuestion().getContent().getImageUrl()).centerCrop()).into(this.binding.image);
        View hintView = this.binding.hint;
        Collection hints = this.getQuestion().getContent().getHints();
        // The hint button shows only while hints exist and the hint is not yet enabled. Once the
        // hint is enabled, hintText shows instead, with the prefix followed by the hints joined by
        // newlines.
        hintView.setVisibility(hints != null && !hints.isEmpty() && !this.getIsHintEnabled() ? View.VISIBLE : View.GONE);
        String hintStr = !this.getIsHintEnabled() ? "" : "提示：";
        ArrayList<String> tipsList = this.getQuestion().getContent().getHints();
        hintTextView.setText(hintStr + (tipsList != null ? CollectionsKt.joinToString(tipsList, "\n", "", "", -1, "...", null) : null));
        hintTextView.setVisibility(this.getIsHintEnabled() ? View.VISIBLE : View.GONE);
        lookupMajorTextView.setText(this.getLookupMajorText());
        // Lookup text shows only when auxiliary lookup is on and hasLookupMajor is true.
        lookupMajorTextView.setVisibility(this.getShowAuxiliaryLookup() && this.hasLookupMajor() ? View.VISIBLE: View.GONE);
        this.getKeyboardDetector().addListener(new ListenerEntry(2, this));
        // With the autoInputAnswer2 flag on, the edit field is prefilled with the answer, which
        // also fires the text watcher.
        if (AppSettings.INSTANCE.getAutoInputAnswer2()) {
            this.binding.edit.setText(this.getQuestion().getContent().getAnswer());
        }
        this.detail.startTiming();
    }

    /**
     * Reads the edit text, falling back to an empty string if any step yields null, and trims it
     * with StringsKt.trim before deciding how to grade.
     */
    @Override
    public final void notifyExerciseChanged() {
        super.notifyExerciseChanged();
        Editable text = this.binding.edit.getText();
        String item;
        String trimmed;
        if (text == null || (item = text.toString()) == null || (trimmed = StringsKt.trim(item).toString()) == null) {
            trimmed = "";
        }
        // Empty input resets the listener to check state 0 and submits nothing.
        if (trimmed.length() == 0) {
            ChoiceStateListener stateListener = this.getStateChangeListener();
            if (stateListener != null) {
                ((TaggedHolder)stateListener).updateCheckState(0);
            }
            return;
        }
        UserSession.INSTANCE.getClass();
        // A logged-in user is graded by a CheckAnswerTask launched in the view model's scope, with
        // firstReview true only when getReviewCount is 0. Anyone else is graded by checkAnswer on
        // the spot.
        if (UserSession.isLoggedIn()) {
            ExerciseViewModel exerciseViewModel = this.getViewModelExercise();
            long questionId = this.getQuestion().getId();
            Question question = this.getQuestion();
            boolean firstReview = this.getReviewCount() == 0;
            ClickAction clickAction = new ClickAction(this, 3);
            AnswerCallback answerCallback = new AnswerCallback(trimmed, this, 1);
            exerciseViewModel.getClass();
            question.getClass();
            Detail detail = this.detail;
            detail.getClass();
            QuestionDetailSetup.launchWith(ViewModelKt.getViewModelScope(exerciseViewModel), new QuestionDetailSetup(question, questionId, trimmed, firstReview, exerciseViewModel, detail, clickAction, answerCallback));
            return;
        }
        checkAnswer(trimmed, this);
    }

    /**
     * Returns to the unanswered state. The hint button is deselected, hint text is hidden unless
     * hints are enabled, the view scrolls to the top if the keyboard is closed, the listener moves
     * to state 1 and detail is reset.
     */
    @Override
    public final void resetReview() {
        super.resetReview();
        this.binding.hint.setSelected(false);
        if (!this.getIsHintEnabled()) {
            this.binding.hintText.setVisibility(View.GONE);
        }
        this.scrollToTopIfNeeded();
        ChoiceStateListener stateListener = this.getStateChangeListener();
        if (stateListener != null) {
            ((TaggedHolder)stateListener).updateCheckState(1);
        }
        this.detail.reset();
    }

    public final BlankFillingExercise2Binding getBinding() {
        return this.binding;
    }

    /**
     * The optional pane and its divider change visibility together, and only when both exist in
     * the layout.
     */
    @Override
    public void setImagePaneVisible(boolean visible) {
        View imagePane = this.binding.imagePane;
        View imagePaneDivider = this.binding.imagePaneDivider;
        if (imagePane != null && imagePaneDivider != null) {
            if (visible) {
                imagePane.setVisibility(View.VISIBLE);
                imagePaneDivider.setVisibility(View.VISIBLE);
            } else {
                imagePane.setVisibility(View.GONE);
                imagePaneDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On a pad with more than 0 AI credits, the check button uses the AI label; otherwise it uses
     * the base class text.
     */
    @Override
    public String getCheckText() {
        if (ScreenUtil.isPad() && getViewModelExercise().aiCredits.getCount() > 0L) {
            String checkText = this.getContext().getString(R.string.ai_check);
            checkText.getClass();
            return checkText;
        }
        return super.getCheckText();
    }

    /**
     * Same condition as getCheckText, applied to the label shown while a check is running.
     */
    @Override
    public String getCheckingText() {
        if (ScreenUtil.isPad() && getViewModelExercise().aiCredits.getCount() > 0L) {
            String checkingText = this.getContext().getString(R.string.ai_checking);
            checkingText.getClass();
            return checkingText;
        }
        return super.getCheckingText();
    }

    /**
     * mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes 0.
     */
    public BlankFillingExerciseView2(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * mask 4 keeps attrs and defaults only defStyle, to 0.
     */
    public BlankFillingExerciseView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Falls back to the defaults for the arguments flagged in the mask.
    public BlankFillingExerciseView2(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0, before the
        // three-argument constructor runs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    public boolean getHasReferenceImagePane () {
        return this.hasReferenceImagePane;
    }


    /**
     * Scrolls the root to the top only while the keyboard is closed and no review result is shown.
     */
    public final void scrollToTopIfNeeded() {
        if (!getKeyboardDetector().keyboardOpen && getReviewResult() == null) {
            binding.root.scrollTo(0, 0);
        }
    }

    /**
     * Inflates the layout without attaching it and then adds it as a child. It checks each
     * required child, builds the binding, creates the lazy keyboard detector and detail, and wires
     * the click handlers and text watcher.
     */
    public BlankFillingExerciseView2(final Context context, final AttributeSet attributeSet, final int n) {
        super(context, attributeSet, n);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.exercise_image_blank_filling, this, false);
        this.addView(inflate);
        // Each required view is looked up by id. If one is missing, Checks.fail receives its
        // resource name and construction goes no further.
        final int id = R.id.content;
        final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.content);
        if (textView == null) {
            int i = id;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id2 = R.id.edit;
        final EditText editText = (EditText)ViewBindings.findChildViewById(inflate, R.id.edit);
        if (editText == null) {
            int i = id2;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id3 = R.id.edit_hint;
        final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, R.id.edit_hint);
        if (textView2 == null) {
            int i = id3;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id4 = R.id.from;
        final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, R.id.from);
        if (textView3 == null) {
            int i = id4;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id5 = R.id.hint;
        final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, R.id.hint);
        if (textView4 == null) {
            int i = id5;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id6 = R.id.hint_text;
        final TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate, R.id.hint_text);
        if (textView5 == null) {
            int i = id6;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id7 = R.id.image;
        final RoundedImageView roundedImageView = (RoundedImageView)ViewBindings.findChildViewById(inflate, R.id.image);
        if (roundedImageView == null) {
            int i = id7;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        // The image pane and its divider are optional in some layouts.
        final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, R.id.image_pane);
        final View viewById = ViewBindings.findChildViewById(inflate, R.id.image_pane_divider);
        final int id11 = R.id.lookup_major;
        final TextView textView7 = (TextView)ViewBindings.findChildViewById(inflate, R.id.lookup_major);
        if (textView7 == null) {
            int i = id11;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        final int id12 = R.id.title;
        final TextView textView8 = (TextView)ViewBindings.findChildViewById(inflate, R.id.title);
        if (textView8 == null) {
            int i = id12;
            final String s = "Missing required view with ID: ";
            final String string = inflate.getResources().getResourceName(i);
            final String string2 = s.concat(String.valueOf(string));
            Checks.fail(string2);
            throw null;
        }
        this.binding =
                new BlankFillingExercise2Binding(inflate, textView, editText, textView2, textView3, textView4, textView5, roundedImageView, frameLayout,
                        viewById, textView7, textView8);
        // The keyboard detector is lazy, so it is built on first use rather than here.
        final IndexedSupplier keyboardDetectorSupplier = new IndexedSupplier(21, this);
        this.keyboardDetectorHolder = LazyKt.lazy(keyboardDetectorSupplier);
        this.detail = new Detail();
        // ClickAction codes 0, 1 and 2 route clicks on the lookup text, the hint button and the
        // image back to this view.
        final ClickAction clickAction = new ClickAction(this, 0);
        ClickBinder2.bind(textView7, clickAction);
        final ClickAction clickAction2 = new ClickAction(this, 1);
        ClickBinder2.bind(textView4, clickAction2);

        final ClickAction clickAction3 = new ClickAction(this, 2);
        ClickBinder2.bind((View)roundedImageView, clickAction3);
        // Keeps the edit hint visible only while the field is empty, and reports fill changes
        // unless a check is running or a result is shown. For example, typing the first character
        // moves filledState from 0 to 1 and sends state 1, later characters send nothing, and
        // clearing the field sends 0.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                BlankFillingExerciseView2 view = BlankFillingExerciseView2.this;
                if (editable != null && editable.length() != 0) {
                    view.getBinding().editHint.setVisibility(View.GONE);
                } else {
                    view.getBinding().editHint.setVisibility(View.VISIBLE);
                }
                if (!view.getViewModelExercise().submitted && view.getReviewResult() == null) {
                    int filled = editable == null || editable.length() == 0 ? 0 : 1;
                    if (view.filledState != filled) {
                        view.filledState = filled;
                        ChoiceStateListener s = view.getStateChangeListener();
                        if (s != null) {
                            ((TaggedHolder) s).updateCheckState(filled);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }


            @Override
            public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
            }


        });
        // Always true for this view, and returned by getHasReferenceImagePane.
        this.hasReferenceImagePane = true;
    }
}
