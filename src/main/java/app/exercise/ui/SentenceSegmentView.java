/*
 * Shows a sentence-segmentation exercise: the question's options are placed as draggable items in
 * a flow layout, the learner marks some of them, and submit joins the marked items in their
 * current order into an answer string. For a logged-in session the answer goes to the server
 * through the exercise view model. Otherwise checkAnswer compares it locally, stores the review
 * result, moves the listener to state 3 and updates every option's state. The selected array is
 * indexed by each option's original position and shared by binding, reset, submit and checking,
 * and bindData or reset sizes it.
 */
package app.exercise.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.heaven7.android.dragflowlayout.DragAdapter;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Question;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import app.core.QuestionStats;
import app.core.SessionManager;
import app.core2.ApiCalls;
import app.core2.AppSettings;
import app.dispatch.CallbackDispatcher;
import app.lesson.PlayerViewModel;
import app.lesson.QuestionRequestBuilder;

import click.ViewClicks;
import databinding.SentenceSegmentBinding;
import kotlin.jvm.internal.Intrinsics;
import review.ReviewResult;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SentenceSegmentView extends ExerciseView {
    public final SentenceSegmentBinding binding;
    /**
     * One flag per option, indexed by OptionBean.index; it holds a single slot until bindData or
     * reset sizes it to the option list.
     */
    public boolean[] selected;

    public SentenceSegmentView(Context context) {
        super(context, null, 0);
        View rootView = LayoutInflater.from(context).inflate(R.layout.exercise_sentence_segment, this, false);
        addView(rootView);
        // Each id is assigned before its lookup, so when a view is missing the exception names the
        // first one not found.
        int id = R.id.content;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
        if (textView != null) {
            id = R.id.flow;
            DragFlowLayout dragFlowLayout = (DragFlowLayout) ViewBindings.findChildViewById(rootView, R.id.flow);
            if (dragFlowLayout != null) {
                id = R.id.lookup;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.lookup);
                if (textView2 != null) {
                    id = R.id.lookup_major;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.lookup_major);
                    if (textView3 != null) {
                        id = R.id.relative_next;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.relative_next);
                        if (textView4 != null) {
                            id = R.id.relative_prev;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.relative_prev);
                            if (textView5 != null) {
                                id = R.id.title;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (textView6 != null) {
                                    this.binding = new SentenceSegmentBinding((ConstraintLayout) rootView, textView, dragFlowLayout, textView2, textView3, textView4, textView5, textView6);
                                    // Initial size only; bindData and reset replace the array with
                                    // one flag per option.
                                    this.selected = new boolean[1];
                                    ViewClicks.singleClick(textView2, new SegmentCheckHandler(this, 1));
                                    ViewClicks.singleClick(textView3, new SegmentCheckHandler(this, 2));
                                    dragFlowLayout.setDragAdapter(new OptionAdapter(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public final SentenceSegmentBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void bindData() {
        String title = getQuestion().getContent().getTitle();
        // Counts the comma-separated answer letters, so an answer of "A,C" gives 2.
        int count = StringsKt.split(getQuestion().getContent().getAnswer(), new String[]{","}, false, 0).size();
        SpannableString titleText = new SpannableString(title);
        // The title part to colour is the count followed by a fixed suffix character; with a count
        // of 2 it is coloured only if that exact text appears in the title.
        String highlight = count + "\u5904";
        int start = StringsKt.indexOf(title, highlight, 0, false);
        if (start != -1) {
            int end = highlight.length() + start;
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the colour does not spread to text inserted
            // at either end.
            titleText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB75051")), start, end, 33);
        }
        SentenceSegmentBinding binding = this.binding;
        TextView titleView = binding.title;
        DragFlowLayout flow = binding.flow;
        titleView.setText(titleText);
        TextView contentView = binding.content;
        String content = getQuestion().getContent().getText();
        Intrinsics.checkNotNullParameter(content, "content");
        SpannableString contentText = new SpannableString(content);
        contentText.setSpan(new UnderlineSpan(), 0, content.length(), 33);
        contentView.setText(contentText);
        binding.relativePrev.setText(getQuestion().getContent().getRelativePrev());
        binding.relativeNext.setText(getQuestion().getContent().getRelativeNext());
        ArrayList list = getQuestion().getContent().getOptions();
        if (list != null) {
            // Reallocating clears every earlier mark, so a rebind starts with nothing selected
            // unless answers are shown.
            this.selected = new boolean[list.size()];
            if (AppSettings.instance.showAnswers()) {
                // preselect the correct options; answer letters A, B, ... map to indices 0, 1, ...
                Iterable parts = StringsKt.split(getQuestion().getContent().getAnswer(), new String[]{","}, false, 0);
                ArrayList correct = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // A part with a leading space maps to a negative index and preselects nothing:
                    // for "A, C" the second part yields ' ' - 65 = -33. An empty part makes first
                    // throw.
                    correct.add(Integer.valueOf(StringsKt.first(part) - 65));
                }
                boolean[] flags = this.selected;
                int index = 0;
                for (boolean flag : flags) {
                    this.selected[index] = correct.contains(index);
                    index++;
                }
            }
            flow.getDragItemManager().c();
            // Each option keeps its original list position as OptionBean.index, the index used by
            // selected and by the answer letters, wherever the item later sits in the flow.
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int size = list.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = list.get(position);
                position++;
                int nextIndex = index + 1;
                // Guards the running index against int overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = (String) item;
                options.add(new OptionBean(text, index));
                index = nextIndex;
            }
            flow.getDragItemManager().b(options);
        }
        View lookup = binding.lookup;
        // Visibility 0 is VISIBLE and 8 is GONE. The plain lookup shows only when there is no
        // major question and the type is neither 3 nor 4, while lookup_major shows exactly when a
        // major question exists.
        if (getMajorQuestion() == null && getQuestion().getType() != 3 && getQuestion().getType() != 4) {
            lookup.setVisibility(0);
        } else {
            lookup.setVisibility(8);
        }
        View lookupMajor = binding.lookupMajor;
        if (getMajorQuestion() != null) {
            lookupMajor.setVisibility(0);
            return;
        }
        lookupMajor.setVisibility(8);
    }

    @Override
    public final void reset() {
        // Unlike bindData, reset never preselects answers, even when the setting to show them is
        // on; it only clears the marks and reloads the options in list order.
        super.reset();
        ArrayList list = getQuestion().getContent().getOptions();
        if (list != null) {
            this.selected = new boolean[list.size()];
            SentenceSegmentBinding binding = this.binding;
            binding.flow.getDragItemManager().c();
            ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            int size = list.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = list.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String text = (String) item;
                options.add(new OptionBean(text, index));
                index = nextIndex;
            }
            binding.flow.getDragItemManager().b(options);
        }
    }

    @Override
    public final void submit() {
        super.submit();
        // Walks the flow's items in the order the manager returns them and keeps those whose flag
        // is set, so the answer follows that order rather than OptionBean.index.
        ArrayList items = this.binding.flow.getDragItemManager().d();
        ArrayList chosen = new ArrayList<>();
        int size = items.size();
        int position = 0;
        while (position < size) {
            Object item = items.get(position);
            position++;
            OptionBean option = (OptionBean) item;
            if (this.selected[option.index]) {
                chosen.add(item);
            }
        }
        // Joins the kept options with no separator, prefix or postfix and no length limit, each
        // one turned into text by CallbackDispatcher(6).
        String answer = CollectionsKt.joinToString(chosen, "", "", "", -1, "...", new CallbackDispatcher(6));
        if (SessionManager.isLoggedIn()) {
            PlayerViewModel viewModelExercise = getViewModelExercise();
            Question question = getQuestion();
            // The request is flagged as a first try only when no review has happened yet.
            boolean firstTry = getReviewCount() == 0;
            SegmentCheckHandler errorHandler = new SegmentCheckHandler(this, 0);
            ActionRunnable resultAction = new ActionRunnable(2, this, answer);
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(answer, "answer");
            // Returns after launching, so the local checkAnswer below only runs when logged out.
            ApiCalls.launch(ViewModelKt.getViewModelScope(viewModelExercise),
                    new QuestionRequestBuilder(question, answer, firstTry, viewModelExercise, errorHandler, resultAction, 2));
            return;
        }
        checkAnswer(this, answer);
    }

    public static final void checkAnswer(SentenceSegmentView view, String answer) {
        Question question = view.getQuestion();
        SentenceSegmentBinding binding = view.binding;
        String content = question.getContent().getAnswer();
        // The expected string is the question's answer with punctuation, symbols and spaces
        // removed: "A,C" becomes "AC", so the joined submission must equal "AC" exactly to count
        // as correct.
        Pattern compile = Pattern.compile("[\\p{P}\\p{S}]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(content, "input");
        String replaceAll = compile.matcher(content).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String correctAnswer = StringsKt.replace(replaceAll, " ", "", false);
        // Answer letters become option indices the same way as in bindData, so "A,C" gives 0 and
        // 2.
        Iterable parts = StringsKt.split(view.getQuestion().getContent().getAnswer(), new String[]{","}, false, 0);
        ArrayList correct = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            correct.add(Integer.valueOf(StringsKt.first(part) - 65));
        }
        // Result code 0 means correct and 1 means wrong; the stored answer is the raw answer text,
        // commas included.
        ReviewResult result = new ReviewResult(!correctAnswer.equals(answer) ? 1 : 0, 1);
        String expected = view.getQuestion().getContent().getAnswer();
        Intrinsics.checkNotNullParameter(expected, "<set-?>");
        result.answer = expected;
        view.setReviewResult(result);
        ExerciseStateListener listener = view.getStateChangeListener();
        if (listener != null) {
            listener.onStateChanged(3);
        }
        // Statistics are kept locally only for a logged-out session.
        if (!SessionManager.isLoggedIn()) {
            LinkedHashMap records = QuestionStats.records;
            QuestionStats.record(view.getQuestion().getLessonId(), view.getQuestion().getId(), view.isCorrect());
        }
        ArrayList items = binding.flow.getDragItemManager().d();
        int size = items.size();
        int position = 0;
        // Every item is processed, including ones the learner did not mark.
        while (position < size) {
            Object item = items.get(position);
            position++;
            OptionBean option = (OptionBean) item;
            int index = option.index;
            // 1: correct option, 2: wrongly selected, 3: neither
            option.state = correct.contains(Integer.valueOf(index)) ? 1 : view.selected[index] ? 2 : 3;
            DragFlowLayout dragFlowLayout = binding.flow.getDragItemManager().a;
            // position was already advanced, so position - 1 is the child for this item; this
            // relies on the flow's children being in the same order as the item list.
            View child = dragFlowLayout.getChildAt(position - 1);
            DragAdapter adapter = dragFlowLayout.getDragAdapter();
            dragFlowLayout.getDragState();
            adapter.c(child, option);
        }
    }
}
