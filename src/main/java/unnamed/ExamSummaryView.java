/*
 * Shows the end-of-exam summary panel. The constructor inflates the exam_summary layout, checks
 * that its required child views exist, and wires the close and keep-on clicks. bindContent fills
 * the title, section label, question count and total points from the exam view model, and the
 * earned score and result list from the exercise view model. bindResponse later overwrites title,
 * info, score and mistakes from an ExamSummaryResponse and then calls animateScore. animateScore
 * sums the exercise results again and hands the total and the results to
 * ExamViewModel.submitWhenReady, while the mistake section is only built the first time it is
 * used.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.ExamSummaryResponse;
import com.cyraren.archaism.data.MajorQuestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ExamSummaryView extends AnswerPanelBase {
    public static final int DEFAULT_MODE = 0;
    public final ExamSummaryBinding binding;
    /**
     * Created once in the constructor and given the exercise results list in bindContent.
     */
    public final ArticleList scope;
    /**
     * Builds the MistakeListController through SummaryLambda(this, 0) the first time getValue is
     * called; bindResponse is the shown caller.
     */
    public final Lazy mistakeSectionLazy;

    public ExamSummaryView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ExamSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Resolves defaults by bit mask: bit 2 replaces attrs with null and bit 4 replaces
     * defStyleAttr with 0. So the one-argument constructor (mask 6) ends up with null and 0, and
     * the two-argument one (mask 4) keeps its attrs.
     */
    public ExamSummaryView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ExamSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without being attached and is then added explicitly, so its root
        // becomes a child of this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.exam_summary, this, false);
        addView(inflate);
        // i always holds the ID of the required view being checked, so when a check fails the
        // error message names exactly that view.
        int i = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
        if (imageView != null) {
            // empty_mistakes, both barriers, mistake_list, mistake_panel, mistake_title and the
            // summary columns and divider are looked up without a check and may be null; only the
            // views guarded by if statements are required.
            View w = ViewBindings.findChildViewById(inflate, R.id.empty_mistakes);
            EmptyLayoutBinding a = w != null ? EmptyLayoutBinding.bind(w) : null;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.header_bottom_barrier);
            i = R.id.info;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.info);
            if (textView != null) {
                i = R.id.keep_on;
                View w2 = ViewBindings.findChildViewById(inflate, R.id.keep_on);
                if (w2 != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mistake_list);
                    View w3 = ViewBindings.findChildViewById(inflate, R.id.mistake_panel);
                    MistakePanelBinding b = w3 != null ? MistakePanelBinding.bind(w3) : null;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.mistake_title);
                    i = R.id.score;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.score);
                    if (textView3 != null) {
                        i = R.id.score_divider;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.score_divider) != null) {
                            i = R.id.score_icon;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.score_icon) != null) {
                                i = R.id.score_layout;
                                if ((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.score_layout) != null) {
                                    i = R.id.score_list;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.score_list);
                                    if (recyclerView2 != null) {
                                        i = R.id.score_title;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.score_title) != null) {
                                            i = R.id.score_unit;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.score_unit) != null) {
                                                Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(inflate, R.id.summary_bottom_barrier);
                                                View w4 = ViewBindings.findChildViewById(inflate, R.id.summary_divider);
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.summary_left_column);
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.summary_right_column);
                                                i = R.id.title;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                if (textView6 != null) {
                                                    i = R.id.type;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.type);
                                                    if (textView7 != null) {
                                                        // The binding is built only after every required
                                                        // view was found; optional views go into it possibly
                                                        // null.
                                                        this.binding = new ExamSummaryBinding((FrameLayout) inflate, imageView, a, textView, w2, recyclerView, b, textView2, textView3, recyclerView2, w4, textView6, textView7);
                                                        this.scope = CommonUtils.createArticleList();
                                                        SummaryLambda summaryLambda = new SummaryLambda(this, 0);
                                                        this.mistakeSectionLazy = LazyKt.lazy(summaryLambda);
                                                        // The same listener class is used with variant 0 for
                                                        // keep_on and variant 1 for close.
                                                        ClickBinder2.setOnClick(w2, new SummaryClickListener(this, 0));
                                                        ClickBinder2.setOnClick(imageView, new SummaryClickListener(this, 1));
                                                        RecyclerDsl.setUpBindings(recyclerView2, new DispatchLambda(10, context, this));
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
        // Reached only when one of the required lookups returned null, and i then names that view.
        Failures.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        throw null;
    }

    /**
     * Goes through the lazy holder, so the controller is not built until the summary first needs
     * it.
     */
    private final MistakeListController getMistakeSection() {
        return (MistakeListController) this.mistakeSectionLazy.getValue();
    }

    /**
     * Server values win, except for a blank title, where the current title text is written back
     * unchanged. Example: a response with 10 questions, total 100 and score 87.5 yields info made
     * of 10, 题, 100 formatted by formatFloat with argument 1, and 分.
     */
    public static void bindResponse(ExamSummaryView summary, ExamSummaryResponse examSummaryResponse) {
        ExamSummaryBinding binding = summary.binding;
        TextView textView = binding.title;
        String title = examSummaryResponse.getTitle();
        if (kotlin.text.StringsKt.isBlank(title)) {
            title = binding.title.getText().toString();
        }
        textView.setText(title);
        binding.info.setText(examSummaryResponse.getQuestionCount() + "题" + HighlightSpans.formatFloat(examSummaryResponse.getTotalScore(), 1) + "分");
        binding.score.setText(HighlightSpans.formatFloat(examSummaryResponse.getScore(), 1));
        summary.getMistakeSection().setMistakes(examSummaryResponse.getMistakes());
        summary.animateScore(new ProviderLambda(11));
    }

    @Override
    public final void bindQuestion() {
        ExamSummaryBinding examSummaryBinding = this.binding;
        // The title is the exam year, then 年, then the exam name.
        examSummaryBinding.title.setText(getViewModelExam().exam.getYear() + "年" + getViewModelExam().exam.getName());
        TextView textView = examSummaryBinding.type;
        int iD = getViewModelExam().exam.getSection();
        // Section 1 selects the ancient poetry reading label and 2 the famous passage dictation
        // label. Any other value selects the classical Chinese reading label.
        textView.setText(iD != 1 ? iD != 2 ? "文言文阅读部分" : "名篇名句默写部分" : "古代诗歌阅读部分");
        ArrayList questions = getViewModelExam().questions;
        // Counts and points are summed over every major question's summary. Example: summaries
        // with 3 questions for 10 points and 5 questions for 20 points give the info 8题30分.
        int questionCount = 0;
        int size = questions.size();
        for (int index = 0; index < size; index++) {
            questionCount += ((MajorQuestion) questions.get(index)).getSummary().getQuestionCount();
        }
        int totalScore = 0;
        for (int index = 0; index < size; index++) {
            totalScore += ((MajorQuestion) questions.get(index)).getSummary().getTotalScore();
        }
        examSummaryBinding.info.setText(questionCount + "题" + totalScore + "分");
        // 继续 leads to the next paper; with none it is hidden (as the older summary does).
        examSummaryBinding.keepOn.setVisibility(getViewModelExam().nextExam != null ? View.VISIBLE : View.GONE);
        TextView textView2 = examSummaryBinding.score;
        // The earned score is the sum of all recorded results, accumulated as a double and shown
        // as a float; with no results the sum stays 0.
        Collection<ExamResult> values = getViewModelExercise().results.values();
        double s = 0.0d;
        for (ExamResult examResult : values) {
            s += (double) examResult.score;
        }
        textView2.setText(HighlightSpans.formatFloat((float) s, 1));
        Collection<ExamResult> values2 = getViewModelExercise().results.values();
        // The same results are copied into a list and submitted to scope, and the score list is
        // hidden when that list is empty.
        List results = CollectionsKt.toList(values2);
        this.scope.submit(results, null, null);
        View scoreList = examSummaryBinding.scoreList;
        if (!((Collection) results).isEmpty()) {
            scoreList.setVisibility(View.VISIBLE);
        } else {
            scoreList.setVisibility(View.GONE);
        }
        // Posted to the main thread instead of being run inline, so it runs after this binding
        // pass returns.
        post(new SummaryLambda(this, 2));
    }

    public final ExamSummaryBinding getBinding() {
        return this.binding;
    }

    /**
     * Recomputes the same total as bindContent from the current results, so any result recorded
     * between the two calls is included; callback is passed through to submitWhenReady unchanged.
     */
    public final void animateScore(Function0 callback) {
        Collection<ExamResult> values = getViewModelExercise().results.values();
        double s = 0.0d;
        for (ExamResult examResult : values) {
            s += (double) examResult.score;
        }
        ExamViewModel.submitWhenReady(getViewModelExam(), (float) s, getViewModelExercise().results, callback);
    }
}
