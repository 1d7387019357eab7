/*
 * Shows a fill-in-the-blank question. The paragraphs are drawn as one styled text with a numbered
 * label in front of each run of underscores, and one input row is built below it for each expected
 * answer. The constructor inflates the layout, checks every required child and wires the hint and
 * lookup buttons to BlankFillingCallback. bindData then builds the text, the rows, answers and
 * blankViewIds for the current question. Each row's BlankTextWatcher writes into answers by index,
 * and submit joins those answers into one numbered string and launches the check in the view
 * model's scope.
 */
package app.exercise.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.q0_2;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.TitleDot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.anim.CurveInterpolator;
import app.core.KeyboardPopup;
import app.core.RenderConstants;
import app.core2.AppSettings;
import app.databinding.BlankFillingBinding;
import app.dispatch.CallbackDispatcher;
import app.factory.ServiceFactory;
import app.graphics.ColorUtils;
import app.lesson.AnswerCheckContinuation;
import app.lesson.PlayerViewModel;
import app.review.PendingReviewResult;
import app.text.HighlightSpan;
import app.text.UnderlineSpan2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import unnamed.ClickBinder2;

public final class BlankFillingView extends ExerciseView {
    /**
     * Last completion value reported by BlankTextWatcher: 1 once every blank is non-empty, 0
     * otherwise. It starts at 0, so nothing is reported until all blanks are filled.
     */
    public int completionState;
    /**
     * Built on the first getKeyboardDetector call rather than in the constructor.
     */
    public final Lazy keyboardDetectorLazy;
    public final BlankFillingBinding binding;
    /**
     * Typed text for each blank, indexed like the input rows. bindData recreates it with one null
     * slot per expected answer, and BlankTextWatcher fills it.
     */
    public String[] answers;
    /**
     * View IDs of the generated input rows in blank order; entry i pairs with answers[i] and with
     * hint i.
     */
    public final ArrayList blankViewIds;

    /**
     * Throws any Throwable unchanged, checked or not, through the unchecked cast. It never
     * returns, so throw rethrow(t) only ends the branch for Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public BlankFillingView(Context context) {
        super(context, null, 0);
        // The layout is inflated detached and then added explicitly as a child of this view.
        View root = LayoutInflater.from(context)
                .inflate(R.layout.exercise_blank_filling, this, false);
        addView(root);
        // missingId is set before each lookup, so whichever check finds null falls through every
        // nested if to the throw that names that view.
        int missingId = R.id.blanks;
        LinearLayout linearLayout = (LinearLayout) h3.f_2.g(root, R.id.blanks);
        if (linearLayout != null) {
            missingId = R.id.content;
            TextView contentText = (TextView) h3.f_2.g(root, R.id.content);
            if (contentText != null) {
                missingId = R.id.hint;
                TextView hintText = (TextView) h3.f_2.g(root, R.id.hint);
                if (hintText != null) {
                    missingId = R.id.lookup;
                    TextView lookupText = (TextView) h3.f_2.g(root, R.id.lookup);
                    if (lookupText != null) {
                        missingId = R.id.lookup_major;
                        TextView majorLookupText = (TextView) h3.f_2.g(root, R.id.lookup_major);
                        if (majorLookupText != null) {
                            missingId = R.id.title;
                            TextView titleText = (TextView) h3.f_2.g(root, R.id.title);
                            if (titleText != null) {
                                // Fields are assigned only on this fully successful path; every
                                // other path ends in the NullPointerException.
                                binding = new BlankFillingBinding(
                                        (ConstraintLayout) root, linearLayout,
                                        contentText, hintText, lookupText, majorLookupText, titleText);
                                answers = new String[0];
                                blankViewIds = new ArrayList<>();
                                keyboardDetectorLazy = kotlin.LazyKt.lazy(
                                        new q0_2(19, this));
                                // The hint button toggles per-blank hints (kind 2), lookup calls
                                // onExplain (kind 3), and the major lookup calls onDismiss (kind
                                // 4, the callback's default branch).
                                ClickBinder2.setOnClick(hintText,
                                        new BlankFillingCallback(this, 2));
                                ClickBinder2.setOnClick(lookupText,
                                        new BlankFillingCallback(this, 3));
                                ClickBinder2.setOnClick(majorLookupText,
                                        new BlankFillingCallback(this, 4));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private KeyboardPopup getKeyboardDetector() {
        // The detector is created on the first call and the same instance is returned afterwards.
        return (KeyboardPopup) keyboardDetectorLazy.getValue();
    }

    /**
     * Rebuilds everything from getQuestion(): the title, the styled paragraph text, the input
     * rows, button visibility, the keyboard listener and optional pre-filled answers. It clears
     * the blanks container and blankViewIds before adding rows, so it can be called again for a
     * new question.
     */
    @Override
    public final void bindData() {
        try {
            BlankFillingBinding binding = this.binding;
            TextView titleText = binding.title;
            LinearLayout linearLayout = binding.blanks;
            titleText.setText(getQuestion().getContent().getTitle());
            final SpannableStringBuilder result = new SpannableStringBuilder();
            // Missing paragraph and title-dot lists are treated as empty, which yields empty
            // content text.
            List wordList = getQuestion().getContent().getParagraphs();
            if (wordList == null) {
                wordList = EmptyList.INSTANCE;
            }
            List answerText = getQuestion().getContent().getTitleDots();
            if (answerText == null) {
                answerText = EmptyList.INSTANCE;
            }
            Iterator wordIterator = wordList.iterator();
            int paragraphIndex = 0;
            // blankCounter runs across all paragraphs, so numbering continues: two blanks in the
            // first paragraph become (1) and (2), and the next paragraph starts at (3).
            int blankCounter = 0;
            while (wordIterator.hasNext()) {
                Object iteratorItem = wordIterator.next();
                int indexStart = paragraphIndex + 1;
                // This check, like the matching ones in later loops, fires only if the int counter
                // has overflowed past Integer.MAX_VALUE.
                if (paragraphIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String quizText = (String) iteratorItem;
                SpannableStringBuilder paragraph = new SpannableStringBuilder();
                // start positions of each run of underscores
                ArrayList markerPlaceList = new ArrayList<>();
                int scanIndex = 0;
                // Each maximal run of underscores counts once, recorded by its start index:
                // "a__b_c" gives markers [1, 4].
                while (scanIndex < quizText.length()) {
                    if (quizText.charAt(scanIndex) == '_') {
                        int blankStart = scanIndex;
                        while (blankStart < quizText.length() && quizText.charAt(blankStart) == '_') {
                            blankStart++;
                        }
                        markerPlaceList.add(Integer.valueOf(scanIndex));
                        scanIndex = blankStart;
                    } else {
                        scanIndex++;
                    }
                }
                // insert a numbered "(n)" label in front of each blank
                int insertedShift = 0;
                int markerCount = markerPlaceList.size();
                for (int markerIndex = 0; markerIndex < markerCount; markerIndex++) {
                    blankCounter++;
                    // Markers were found in the unlabelled text, so each one moves right by the
                    // total length of the labels already inserted earlier in this paragraph. The
                    // underscores themselves stay in the text after the label.
                    int markerPos = ((Number) markerPlaceList.get(markerIndex)).intValue() + insertedShift;
                    String placeholder = CurveInterpolator.wrap(blankCounter, "(", ")");
                    String beforeText = StringsKt.take(quizText, markerPos);
                    String afterText = quizText.substring(markerPos);
                    Intrinsics.checkNotNullExpressionValue(afterText, "substring(...)");
                    quizText = beforeText + placeholder + afterText;
                    insertedShift += placeholder.length();
                }
                paragraph.append(quizText);
                // Title dots are matched to paragraphs by index; a paragraph without an entry gets
                // no spans.
                Iterable linkEntries = (List) CollectionsKt.getOrNull(answerText, paragraphIndex);
                if (linkEntries != null) {
                    Iterator linkIterator = linkEntries.iterator();
                    while (linkIterator.hasNext()) {
                        TitleDot linkItem = (TitleDot) linkIterator.next();
                        // offset the span by the labels inserted before it
                        int additionalShift = 0;
                        int placeholderIndex = 0;
                        int markerCount2 = markerPlaceList.size();
                        while (placeholderIndex < markerCount2) {
                            // Only blanks that start strictly before the dot's original position
                            // shift it. The label number is rebuilt from blankCounter: with
                            // blankCounter 5 after a paragraph of 2 blanks, its first blank is
                            // 5-2+0+1 = 4. A dot at position 3 after a single "(1)" starts at 3+3
                            // = 6.
                            if (((Number) markerPlaceList.get(placeholderIndex)).intValue() < linkItem.getPosition()) {
                                int shift = 1;
                                int questionIndex = blankCounter - markerPlaceList.size() + placeholderIndex + shift;
                                String shown = "(" + questionIndex + ")";
                                additionalShift += shown.length();
                            }
                            placeholderIndex += 1;
                        }
                        int spanStart = linkItem.getPosition() + additionalShift;
                        // Dot type 1 is highlighted and any other type is underlined, over
                        // getChar().length() characters. Flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        if (linkItem.getDotType() == 1) {
                            paragraph.setSpan(new HighlightSpan(), spanStart,
                                    linkItem.getChar().length() + spanStart, 33);
                        } else {
                            paragraph.setSpan(new UnderlineSpan2(), spanStart,
                                    linkItem.getChar().length() + spanStart, 33);
                        }
                    }
                }
                result.append(paragraph);
                // A newline separates paragraphs, with none after the last.
                if (paragraphIndex < wordList.size() - 1) {
                    result.append('\n');
                }
                paragraphIndex = indexStart;
            }
            binding.content.setText(result);
            linearLayout.removeAllViews();
            ArrayList selectedIndex = this.blankViewIds;
            selectedIndex.clear();
            // The number of input rows comes from the answers list, not from the underscore runs
            // counted above. With no answers list there are no rows and answers stays empty.
            ArrayList questionWords = getQuestion().getContent().getAnswers();
            this.answers = new String[0];
            if (questionWords != null) {
                this.answers = new String[questionWords.size()];
                int inputIndex = 0;
                int questionCount = questionWords.size();
                for (int i = 0; i < questionCount; i++) {
                    Object questionIndex = questionWords.get(i);
                    int indexOffset = inputIndex + 1;
                    if (inputIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String questionItem = (String) questionIndex;
                    // A generated ID lets the hint toggle and the auto-fill loop find the row
                    // again through blankViewIds.
                    int viewId = View.generateViewId();
                    LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());
                    LayoutInflater inflater = mLayoutInflater;
                    View inputItem = inflater.inflate(R.layout.item_blank, null, false);
                    TextView findViewById = (EditText) h3.f_2.g(inputItem, R.id.edit);
                    if (findViewById != null) {
                        TextView inputNumberView = (TextView) h3.f_2.g(inputItem, R.id.index);
                        if (inputNumberView != null) {
                            View itemLayout = inputItem;
                            ConstraintLayout layout = (ConstraintLayout) itemLayout;
                            layout.setId(viewId);
                            int questionIndex2 = indexOffset;
                            TextView inputEditText = findViewById;
                            TextView view = inputNumberView;
                            // Row labels are 1-based, the same numbering blankCounter gives the
                            // blanks in the text.
                            view.setText("(" + questionIndex2 + ")");
                            // The watcher keeps the 0-based index, so it writes to
                            // answers[inputIndex].
                            inputEditText.addTextChangedListener(new BlankTextWatcher(this, inputIndex));
                            LinearLayout.LayoutParams layoutParam =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParam.topMargin = ColorUtils.dp(10);
                            linearLayout.addView(layout, layoutParam);
                            selectedIndex.add(viewId);
                            inputIndex = indexOffset;
                        } else {
                            String resourceName = inputItem.getResources().getResourceName(R.id.index);
                            throw new NullPointerException(
                                    "Missing required view with ID: ".concat(resourceName));
                        }
                    } else {
                        String resourceName = inputItem.getResources().getResourceName(R.id.edit);
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
            View hintView = binding.hint;
            ArrayList answerList = getQuestion().getContent().getHints();
            // Visibility 0 is VISIBLE and 8 is GONE; the hint button shows only when the hint list
            // has at least one entry.
            if (answerList != null && !answerList.isEmpty()) {
                hintView.setVisibility(0);
            } else {
                hintView.setVisibility(8);
            }
            View knowledgeView = binding.lookup;
            // Lookup shows only when there is no major question and the type is neither 3 nor 4.
            // Major lookup shows exactly when a major question exists, so at most one of the two
            // is visible.
            if (getMajorQuestion() == null && getQuestion().getType() != 3 && getQuestion().getType() != 4) {
                knowledgeView.setVisibility(0);
            } else {
                knowledgeView.setVisibility(8);
            }
            View majorKnowledgeView = binding.lookupMajor;
            if (getMajorQuestion() != null) {
                majorKnowledgeView.setVisibility(0);
            } else {
                majorKnowledgeView.setVisibility(8);
            }
            KeyboardPopup keyboardDetector = getKeyboardDetector();
            KeyboardCallback keyboardCallback = new KeyboardCallback(this, 0);
            ArrayList keyboardListeners = keyboardDetector.keyboardListeners;
            if (!keyboardListeners.contains(keyboardCallback)) {
                keyboardListeners.add(keyboardCallback);
            }
            // When the setting is on, each row is filled with the expected answer at its index.
            // setText fires the row's BlankTextWatcher, so answers and completion update as if the
            // text were typed.
            if (AppSettings.instance.getAutoInputAnswer2()) {
                int indexOffset2 = 0;
                int selectedIndex2 = 0;
                int questionCount2 = selectedIndex.size();
                while (selectedIndex2 < questionCount2) {
                    Object blankItem = selectedIndex.get(selectedIndex2);
                    selectedIndex2 += 1;
                    int indexOffset3 = indexOffset2 + 1;
                    if (indexOffset2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int inputViewId = ((Number) blankItem).intValue();
                    ArrayList list2 = getQuestion().getContent().getAnswers();
                    // If there is no answer at this index, the row is left untouched.
                    String answerBlankValue = list2 != null ? (String) CollectionsKt.getOrNull(list2, indexOffset2) : null;
                    if (answerBlankValue != null) {
                        View blankInputView = findViewById(inputViewId);
                        View findViewById11 = ((ConstraintLayout) blankInputView).findViewById(R.id.edit);
                        ((EditText) findViewById11).setText(answerBlankValue);
                    }
                    indexOffset2 = indexOffset3;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A placeholder PendingReviewResult(-1) is created before anything else. The score callback
     * then has an object to record score and state in, and BlankTextWatcher stops reporting
     * completion from this point.
     */
    @Override
    public final void submit() {
        if (getReviewResult() == null) {
            setReviewResult(new PendingReviewResult(-1));
        }
        super.submit();
        // Answers are joined with 1-based labels and no separators: ["sun", "moon"] becomes
        // "(1)sun(2)moon".
        final StringBuilder error = new StringBuilder();
        String[] errorString = answers;
        int index = 0;
        for (String answer : errorString) {
            index += 1;
            error.append("(" + index + ")");
            error.append(answer);
        }
        PlayerViewModel viewModelExercise = getViewModelExercise();
        Question question = getQuestion();
        String text = error.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        // isAnswer is true only while the review count is zero; the score callback passes the same
        // test to submitAnswer.
        boolean isAnswer = getReviewCount() == 0;
        BlankFillingCallback lookupCallback =
                new BlankFillingCallback(this, 0);
        BlankFillingCallback scoreCallback =
                new BlankFillingCallback(this, 1);
        CallbackDispatcher onOutputs = new CallbackDispatcher(4);
        ServiceFactory onErrors = new ServiceFactory(26);
        viewModelExercise.getClass();
        Intrinsics.checkNotNullParameter(question, "question");
        // The check is launched as a coroutine in the view model's scope, so submit returns before
        // any result arrives. scoreCallback (kind 1) and lookupCallback (kind 0) are handed to
        // AnswerCheckContinuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelExercise), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnswerCheckContinuation(question, text,
                        isAnswer, scoreCallback, onOutputs,
                        lookupCallback, onErrors, null, 0));
        int renderConstant = RenderConstants.RENDER_CONSTANT;
        // Half the display height is the offset, so the blanks are pulled up to end above the line
        // scrollAboveKeyboard computes from it.
        scrollAboveKeyboard(Resources.getSystem().getDisplayMetrics().heightPixels / 2);
    }

    @Override
    public final void reset() {
        // After the base reset the hint button is deselected and state 1 is reported
        // unconditionally, whatever the blanks hold.
        super.reset();
        getBinding().hint.setSelected(false);
        scrollToTopIfNoKeyboard();
        ExerciseStateListener stateChangeListener = getStateChangeListener();
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(1);
        }
    }

    /**
     * Scrolls the root just enough that the bottom of the blanks' visible rectangle sits at screen
     * height minus offset. Example: screen height 2000 and offset 1000 put the line at 1000; a
     * bottom at 1300 scrolls by 300, and a bottom at 900 scrolls nothing.
     */
    public final void scrollAboveKeyboard(int offset) {
        Rect outRect = new Rect();
        BlankFillingBinding blankInputView = binding;
        ViewGroup blankInputParent = blankInputView.blanks;
        blankInputParent.getGlobalVisibleRect(outRect);
        int distance = outRect.bottom;
        int offset2 = RenderConstants.getScreenHeight() - offset;
        if (distance > offset2) {
            ConstraintLayout rootLayout = blankInputView.root;
            rootLayout.scrollBy(0, distance - offset2);
        }
    }

    /**
     * Returns to the top only when the keyboard is hidden and no review result exists, so a
     * submitted answer keeps its scroll position.
     */
    public final void scrollToTopIfNoKeyboard() {
        KeyboardPopup keyboardDetector = getKeyboardDetector();
        if (!keyboardDetector.keyboardShown && getReviewResult() == null) {
            ConstraintLayout rootLayout = binding.root;
            rootLayout.scrollTo(0, 0);
        }
    }

    public final BlankFillingBinding getBinding() {
        return binding;
    }

    @Override
    public String getCheckText() {
        // A fixed label string, the same for every question.
        return "AI智能检查";
    }
}
