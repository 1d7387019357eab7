/*
 * Drives a sentence-segmentation exercise from a question's content. The constructor inflates the
 * layout, binds its seven children and wires the lookup buttons and drag adapter. renderQuestion
 * fills the title, the underlined text, the neighbouring context and a DragFlowLayout of option
 * items. notifyExerciseChanged joins the selected items into an answer string, then either submits
 * it through the view model when a session is logged in or grades it locally with evaluateAnswer.
 * selectedFlags is shared by these methods and indexed by item index, so a question must be
 * rendered (or reset) before it is checked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import app.core.QuestionStats;
import com.heaven7.android.dragflowlayout.DragAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExerciseSentenceSegmentView extends AnswerPanelBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned only on the constructor's success path, so any constructed instance has every child
     * view bound.
     */
    public final ExerciseSentenceSegmentBinding binding;

    /**
     * One entry per option, indexed by DragItemData.index; it has length 1 after construction
     * until renderQuestion or resetReview resizes it to the option count.
     */
    public boolean[] selectedFlags;

    public ExerciseSentenceSegmentView(Context context) { this(context, null); }

    public ExerciseSentenceSegmentView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ExerciseSentenceSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated without attaching and then added explicitly, so the inflated root becomes a
        // direct child of this view.
        View rootView = LayoutInflater.from(context).inflate(R.layout.exercise_sentence_segment, this, false);
        this.addView(rootView);

        // Each child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (content != null) {
            missingId = R.id.flow;
            DragFlowLayout flow = (DragFlowLayout) ViewBindings.findChildViewById(rootView, R.id.flow);
            if (flow != null) {
                missingId = R.id.lookup;
                TextView lookup = (TextView) ViewBindings.findChildViewById(rootView, R.id.lookup);
                if (lookup != null) {
                    missingId = R.id.lookup_major;
                    TextView lookupMajor = (TextView) ViewBindings.findChildViewById(rootView, R.id.lookup_major);
                    if (lookupMajor != null) {
                        missingId = R.id.relative_next;
                        TextView relativeNext = (TextView) ViewBindings.findChildViewById(rootView, R.id.relative_next);
                        if (relativeNext != null) {
                            missingId = R.id.relative_prev;
                            TextView relativePrev = (TextView) ViewBindings.findChildViewById(rootView, R.id.relative_prev);
                            if (relativePrev != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    // Built only once all seven lookups succeed; every early null
                                    // skips to the failure report below.
                                    this.binding = new ExerciseSentenceSegmentBinding((ConstraintLayout) rootView, content, flow,
                                            lookup, lookupMajor, relativeNext, relativePrev, title);

                                    selectedFlags = new boolean[1];

                                    // Both lookup buttons share one listener class, told apart by
                                    // the codes 0 and 1; code 2 is used later for answer
                                    // submission.
                                    ClickBinder2.bindClick(lookup, new ExerciseClickListener(this, 0));
                                    ClickBinder2.bindClick(lookupMajor, new ExerciseClickListener(this, 1));

                                    // The adapter receives this view so that item rendering can
                                    // reach its state.
                                    flow.setDragAdapter(new DragAdapterImpl(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that child; for
        // example, if content and flow exist but lookup is absent, the message reports
        // R.id.lookup.
        ErrorUtils.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    public final ExerciseSentenceSegmentBinding getBinding() { return binding; }

    @Override
    public final void bindQuestion() {

        String content = getQuestion().getContent().getTitle();
        // Counts the comma-separated parts of the answer; for example, an answer of "A,C" gives 2.
        int targetCount = StringsKt.split(getQuestion().getContent().getAnswer(), new String[]{","}, false, 0).size();

        final SpannableString highlightedText = new SpannableString(content);
        // The title is searched for the count followed by 处, such as "2处". A match at position 5
        // colours the range 5 to 7, and no match leaves the title unstyled.
        final String targetString = targetCount + "处";
        final int matchedIndex = StringsKt.indexOf(content, targetString, 0, false);
        if (matchedIndex != -1) {
            final int rangeEnd = matchedIndex + targetString.length();
            highlightedText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB75051")), matchedIndex, rangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView content1 = binding.content;
        TextView lookupMajor = binding.lookupMajor;
        TextView lookup = binding.lookup;
        DragFlowLayout flow = binding.flow;
        binding.title.setText(highlightedText);

        String originalText = getQuestion().getContent().getText();
        final String wrapped = originalText;

        final SpannableString appliedSpans = new SpannableString(wrapped);
        // The whole text is underlined from 0 to its length; an empty text gives an empty span
        // range.
        appliedSpans.setSpan(new UnderlineSpan(), 0, wrapped.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        content1.setText(appliedSpans);

        binding.relativePrev.setText(getQuestion().getContent().getRelativePrev());
        binding.relativeNext.setText(getQuestion().getContent().getRelativeNext());

        ArrayList options = getQuestion().getContent().getOptions();
        // With no options, the flow keeps its children and selectedFlags keeps its previous size.
        if (options != null) {
            selectedFlags = new boolean[options.size()];

            // When auto input is on, options named in the answer are preselected. Each answer
            // part's first character code minus 65 gives an index; first characters with codes 65
            // and 67 give indices 0 and 2, which makes the flags true, false, true, false for four
            // options.
            if (AppSettings.INSTANCE.getAutoInputAnswer2()) {
                Iterable lettersIterable = StringsKt.split(getQuestion().getContent().getAnswer(), new String[]{","}, false, 0);
                ArrayList targetFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(lettersIterable, 10));
                for (Object element : lettersIterable) {
                    String str = (String) element;
                    targetFlags.add(Integer.valueOf(StringsKt.first(str) - 65));
                }

                int flagIndex = 0;
                for (boolean flag : selectedFlags) {
                    selectedFlags[flagIndex] = targetFlags.contains(Integer.valueOf(flagIndex));
                    flagIndex++;
                }
            }

            // Old children are cleared first so re-rendering does not add a second set of items.
            flow.removeAllViews();
            ArrayList itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

            int itemCount = 0;
            for (Object item : options) {
                String itemDesc = (String) item;
                int currentIndex = itemCount++;
                // The counter can go negative only after wrapping past Integer.MAX_VALUE, and that
                // case is reported as an index overflow.
                if (currentIndex < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                itemList.add(new DragItemData(itemDesc, currentIndex, 0, 4, null));
            }

            DragFlowLayout.a dragItemManager = flow.getDragItemManager();
            int itemListSize = itemList.size();
            for (int i = 0; i < itemListSize; i++) {
                // Items are handed to the manager in option order; evaluateAnswer later finds each
                // item's view by its position in the manager's current order.
                dragItemManager.a(itemList.get(i));
            }
        }

        // The single lookup shows only when auxiliary lookup is enabled, there is no major
        // question and the type is neither 3 nor 4. Its text is set whatever the visibility.
        if (getShowAuxiliaryLookup() && getMajorQuestion() == null && getQuestion().getType() != 3 && getQuestion().getType() != 4) {
            lookup.setVisibility(View.VISIBLE);
        } else {
            lookup.setVisibility(View.GONE);
        }
        lookup.setText(getLookupText());
        if (getShowAuxiliaryLookup() && hasLookupMajor()) {
            lookupMajor.setVisibility(View.VISIBLE);
        } else {
            lookupMajor.setVisibility(View.GONE);
        }
        lookupMajor.setText(getLookupMajorText());
    }

    @Override
    public final void notifyExerciseChanged() {
        super.notifyExerciseChanged();

        // The items are walked in the manager's order, and only those whose flag is set are kept,
        // so the answer follows the displayed arrangement rather than the option index.
        Iterable manager = binding.flow.getDragItemManager().b();
        ArrayList selectedList = new ArrayList();
        for (Object itemObj : manager) {
            DragItemData item = (DragItemData) itemObj;
            if (selectedFlags[item.index]) {
                selectedList.add(itemObj);
            }
        }

        // Each kept item is converted by the Callback and the results are concatenated with an
        // empty separator.
        final String answer = CollectionsKt.joinToString(selectedList, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ActionHandler(21));

        // A logged-in user's answer is submitted remotely on the view model's scope. isFirstReview
        // is true only when the review count is 0, and listener code 2 and the success action
        // carry the answer. The early return keeps local grading from also running.
        if (UserSession.isLoggedIn()) {

            ExerciseViewModel viewModelExercise = getViewModelExercise();
            Question question = getQuestion();

            int reviewCount = getReviewCount();
            boolean isFirstReview = reviewCount == 0;

            ExerciseClickListener listener = new ExerciseClickListener(this, 2);
            ReviewSuccessAction successAction = new ReviewSuccessAction(4, this, answer);

            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelExercise), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SubmitAnswerParams(question, answer, isFirstReview, viewModelExercise, listener, successAction, 1));

            return;
        }

        // Without a session the answer is graded at once on this device.
        evaluateAnswer(this, answer);
    }

    /**
     * Rebuilds the option items with every selection flag false, the same way renderQuestion does,
     * but without the auto-input preselection.
     */
    @Override
    public final void resetReview() {
        super.resetReview();
        ArrayList options = getQuestion().getContent().getOptions();
        if (options != null) {
            selectedFlags = new boolean[options.size()];

            binding.flow.removeAllViews();
            ArrayList itemList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));

            int itemCount = 0;
            for (Object item : options) {
                String itemDesc = (String) item;
                int currentIndex = itemCount++;
                if (currentIndex < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                itemList.add(new DragItemData(itemDesc, currentIndex, 0, 4, null));
            }

            DragFlowLayout.a dragItemManager = binding.flow.getDragItemManager();
            int itemListSize = itemList.size();
            for (int i = 0; i < itemListSize; i++) {
                dragItemManager.a(itemList.get(i));
            }
        }
    }

    public static final void evaluateAnswer(ExerciseSentenceSegmentView exerciseView, String sortedAnswer) {
        Question question = exerciseView.getQuestion();
        ExerciseSentenceSegmentBinding binding = exerciseView.binding;

        String answer = question.getContent().getAnswer();
        // Punctuation and symbol characters are removed, and then spaces; "A,C" becomes "AC". The
        // sorted answer must equal this exactly: a mismatch gives result code 1 and a match gives
        // 0.
        final String rightAnswer = StringsKt.replace(new Regex("[\\p{P}\\p{S}]").replace(answer, ""), " ", "", false);

        // Answer letters are mapped to option indices the same way as in renderQuestion's
        // auto-input step.
        Iterable letters = StringsKt.split(exerciseView.getQuestion().getContent().getAnswer(), new String[]{","}, false, 0);
        ArrayList targetFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(letters, 10));
        for (Object element : letters) {
            String str = (String) element;
            targetFlags.add(Integer.valueOf(StringsKt.first(str) - 65));
        }

        CorrectAnswerResult result = new CorrectAnswerResult(!rightAnswer.equals(sortedAnswer) ? 1 : 0);
        result.correctAnswer = exerciseView.getQuestion().getContent().getAnswer();

        exerciseView.setReviewResult(result);

        ChoiceStateListener stateChangeListener = exerciseView.getStateChangeListener();
        // When a listener is attached it is moved to check state 3 once the result is stored.
        if (stateChangeListener != null) {
            stateChangeListener.updateCheckState(3);
        }

        // Answer tracking happens here only without a session, using the correctness that
        // setReviewResult just recorded.
        if (!UserSession.isLoggedIn()) {
            QuestionStats.recordAnswer(exerciseView.getQuestion().getLessonId(), exerciseView.getQuestion().getId(), exerciseView.isAnswerCorrect());
        }

        Iterable manager = binding.flow.getDragItemManager().b();
        int position = 0;
        for (Object itemObj : manager) {
            DragItemData item = (DragItemData) itemObj;
            int index = item.index;
            boolean isTargetAnswer = targetFlags.contains(Integer.valueOf(index));
            // Item states: an item in the answer gets 1, a selected item outside the answer gets
            // 2, and any other item gets 3. With answer indices {0,2} and selections {1,2}, items
            // 0 to 3 become 1, 2, 1 and 3.
            item.state = isTargetAnswer ? 1 : exerciseView.selectedFlags[index] ? 2 : 3;

            DragFlowLayout layout = binding.flow;
            View dragView = layout.getChildAt(position++);
            DragAdapter adapter = layout.getDragAdapter();
            layout.getDragState();
            // Rebinding the item's view makes its new state visible.
            adapter.c(dragView, item);
        }
    }

}
