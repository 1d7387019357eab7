/*
 * Abstract view that inflates the course summary layout into itself, binds its views and shows the
 * results of a finished lesson. The constructor checks the required views, then builds the
 * binding, the sentence adapter and a mistake-section delegate, and wires the click handlers.
 * Subclasses supply the core words, the core sentences, the visibility animation and the
 * next-lesson handler. bindSummary writes duration, accuracy and mistakes from a
 * LessonSummaryResponse, while refreshContent rebuilds the core-word chips and submits the
 * sentences to the adapter.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;

public abstract class CourseSummaryView extends AnswerPanelBase {
    public final CourseSummaryBinding binding;
    public final ArticleList adapter;
    /**
     * Source of the MistakeListController returned by getMistakeSection. It is built in the
     * constructor from SummaryTask(this, 1), and each call reads it through getValue().
     */
    public final Lazy mistakeSection$delegate;
    public static final int $stable = 0;
    public static final int DEFAULT_FLAGS = 0;

    public abstract void animateVisibility(Function0 function, Function0 function2);

    public abstract void setOnNextLessonClick(SummaryClickHandler handler);

    private final MistakeListController getMistakeSection() {
        return (MistakeListController) this.mistakeSection$delegate.getValue();
    }

    /**
     * Static, so the view is passed in explicitly; it writes only into views that the layout
     * provides.
     */
    public static void bindSummary(CourseSummaryView courseSummaryView, LessonSummaryResponse response) {
        float duration = response.getStats().getLessonDuration();
        // duration is in seconds; shown as whole minutes, at least 1
        int minutes = MathKt.roundToInt((duration < 0.0f ? 0.0f : duration) / 60.0f);
        String durationText = String.valueOf(minutes < 1 ? 1 : minutes);
        String accuracyText;
        // When SummaryConfig.showFullAccuracy() is true, the response's accuracy is ignored and
        // "100" is shown.
        if (UserSession.isAccessGranted()) {
            accuracyText = "100";
        } else {
            // Accuracy is read as a fraction, so 0.87 becomes 87.0 before cf2.b.
            accuracyText = String.valueOf(MathKt.roundToInt(response.getStats().getCorrectRate() * 100.0f));
        }
        CourseSummaryBinding binding = courseSummaryView.binding;
        TextView durationView = binding.duration;
        TextView accuracyView = binding.accuracy;
        MetricBinding durationMetric = binding.durationMetric;
        MetricBinding accuracyMetric = binding.accuracyMetric;
        // Both the plain text views and the metric blocks are optional in the layout, so each is
        // written only when present. The same duration and accuracy strings go to both forms.
        if (durationView != null) {
            durationView.setText(durationText);
        }
        if (accuracyView != null) {
            accuracyView.setText(accuracyText);
        }
        if (durationMetric != null) {
            // Title and unit strings are fixed literals. The value and unit views are cast to
            // TextView before their text is set.
            durationMetric.title.setText("\u672c\u6b21\u5b66\u4e60");
            ((TextView) durationMetric.value).setText(durationText);
            ((TextView) durationMetric.unit).setText("\u5206\u949f");
        }
        if (accuracyMetric != null) {
            accuracyMetric.title.setText("\u6b63\u786e\u7387");
            ((TextView) accuracyMetric.value).setText(accuracyText);
            ((TextView) accuracyMetric.unit).setText("%");
        }
        // Mistakes from the response go to the controller reached through the delegate.
        courseSummaryView.getMistakeSection().setMistakes(response.getErrMistakes());
        // Both callbacks handed to the subclass are separate CallbackGroup instances created with
        // argument 7.
        courseSummaryView.animateVisibility(new CallbackGroup(7), new CallbackGroup(7));
    }

    public final CourseSummaryBinding getBinding() {
        return this.binding;
    }

    public abstract ArrayList getCoreSentences();

    public abstract ArrayList getCoreWords();

    @Override
    public final void bindQuestion() {
        ArrayList coreWords = getCoreWords();
        // An empty word list hides the flow layout with GONE (8) instead of leaving an empty area.
        if (coreWords.isEmpty()) {
            this.binding.coreWords.setVisibility(View.GONE);
        } else {
            FlowLayout flowLayout = this.binding.coreWords;
            // Clearing first stops repeated refreshes from stacking duplicate chips.
            flowLayout.removeAllViews();
            Iterator it = coreWords.iterator();
            while (it.hasNext()) {
                KeywordPair keywordPair = (KeywordPair) it.next();
                // Each pair gets its own inflated item, whose root is added in list order with
                // word and meaning filled in.
                KeywordItemBinding itemBinding = KeywordItemBinding.inflate(LayoutInflater.from(getContext()), flowLayout);
                itemBinding.word.setText(keywordPair.word);
                itemBinding.definition.setText(keywordPair.definition);
                flowLayout.addView(itemBinding.root);
            }
            // Set back to VISIBLE (0) because an earlier refresh with no words may have hidden it.
            flowLayout.setVisibility(View.VISIBLE);
        }
        // A heading shows only with its content (core_word_title with the chips, as below
        // core_sentence_title with the sentences).
        findViewById(R.id.core_word_title).setVisibility(coreWords.isEmpty() ? View.GONE : View.VISIBLE);
        ArrayList coreSentences = getCoreSentences();
        // The sentences are handed to the adapter, and the two null arguments are passed as they
        // stand.
        this.adapter.submit(coreSentences, null, null);
        findViewById(R.id.core_sentence_title).setVisibility(coreSentences.isEmpty() ? View.GONE : View.VISIBLE);
        // SummaryTask(this, 0) is handed to UiTasks.post only after the words and sentences are in
        // place.
        post(new SummaryTask(this, 0));
    }

    public CourseSummaryView(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the next constructor use defStyle 0 while keeping attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public CourseSummaryView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null, and bit 4 replaces i with 0. For example,
        // mask 6 yields (context, null, 0) and mask 4 yields (context, attributeSet, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public CourseSummaryView(Context context) {
        // Mask 6 resets both attributeSet and defStyle to their defaults.
        this(context, null, 0, 6, null);
    }

    public CourseSummaryView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflated against this view with attachToRoot false, then added explicitly as the single
        // child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.course_summary, this, false);
        addView(inflate);
        // The accuracy, duration and mistake views and their metric blocks may be absent; they are
        // bound as null instead of failing.
        TextView accuracyView = (TextView) ViewBindings.findChildViewById(inflate, R.id.accuracy);
        MaterialCardView accuracyLayout = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.accuracy_layout);
        View accuracyMetricView = ViewBindings.findChildViewById(inflate, R.id.accuracy_metric);
        MetricBinding accuracyMetric = accuracyMetricView != null ? MetricBinding.bind(accuracyMetricView) : null;
        TextView accuracyTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.accuracy_title);
        TextView accuracyUnit = (TextView) ViewBindings.findChildViewById(inflate, R.id.accuracy_unit);
        // id reported when a required view is missing
        int missingId = R.id.close;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
        if (closeView != null) {
            // Required ids are checked in a fixed order: close, core_sentence_title,
            // core_sentences, core_sentences_layout, core_word_layout, core_word_title,
            // core_words, next_lesson, next_lesson_layout, next_lesson_name and title. missingId
            // always names the one just tried.
            missingId = R.id.core_sentence_title;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.core_sentence_title)) != null) {
                missingId = R.id.core_sentences;
                RecyclerView coreSentencesView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.core_sentences);
                if (coreSentencesView != null) {
                    missingId = R.id.core_sentences_layout;
                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.core_sentences_layout)) != null) {
                        missingId = R.id.core_word_layout;
                        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.core_word_layout)) != null) {
                            missingId = R.id.core_word_title;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.core_word_title)) != null) {
                                missingId = R.id.core_words;
                                FlowLayout coreWordsView = (FlowLayout) ViewBindings.findChildViewById(inflate, R.id.core_words);
                                if (coreWordsView != null) {
                                    TextView durationView = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration);
                                    MaterialCardView durationLayout = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.duration_layout);
                                    View durationMetricView = ViewBindings.findChildViewById(inflate, R.id.duration_metric);
                                    MetricBinding durationMetric = durationMetricView != null ? MetricBinding.bind(durationMetricView) : null;
                                    TextView durationTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration_title);
                                    TextView durationUnit = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration_unit);
                                    View emptyMistakesView = ViewBindings.findChildViewById(inflate, R.id.empty_mistakes);
                                    EmptyLayoutBinding emptyMistakes = emptyMistakesView != null ? EmptyLayoutBinding.bind(emptyMistakesView) : null;
                                    RecyclerView mistakeList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.mistake_list);
                                    View mistakePanelView = ViewBindings.findChildViewById(inflate, R.id.mistake_panel);
                                    MetricBinding mistakePanel = mistakePanelView != null ? MetricBinding.bindPanel(mistakePanelView) : null;
                                    TextView mistakeTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.mistake_title);
                                    missingId = R.id.next_lesson;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.next_lesson)) != null) {
                                        missingId = R.id.next_lesson_layout;
                                        LinearLayout nextLessonLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.next_lesson_layout);
                                        if (nextLessonLayout != null) {
                                            missingId = R.id.next_lesson_name;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.next_lesson_name)) != null) {
                                                missingId = R.id.title;
                                                TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                if (titleView != null) {
                                                    // The binding and the fields after it are assigned
                                                    // only on this success path, so every final field is
                                                    // set before the constructor returns normally.
                                                    this.binding = new CourseSummaryBinding((FrameLayout) inflate, accuracyView, accuracyMetric, closeView, coreSentencesView, coreWordsView, durationView, durationMetric, emptyMistakes, mistakeList, mistakePanel, mistakeTitle, nextLessonLayout, titleView);
                                                    this.adapter = Assertions.createList();
                                                    // The delegate wraps SummaryTask(this, 1), and
                                                    // getMistakeSection casts its value to
                                                    // MistakeListController.
                                                    this.mistakeSection$delegate = LazyKt.lazy(new SummaryTask(this, 1));
                                                    // The core sentence list is set up with a
                                                    // CallbackDispatcher using mode 4, the context and
                                                    // this view.
                                                    RecyclerDsl.setUpBindings(coreSentencesView, new CallbackDispatcher(4, context, this));
                                                    // The next-lesson row and the close button get
                                                    // SummaryClickHandler instances with selectors 1 and
                                                    // 2.
                                                    ClickBinder2.setOnClick(nextLessonLayout, new SummaryClickHandler(this, 1));
                                                    ClickBinder2.setOnClick(closeView, new SummaryClickHandler(this, 2));
                                                    // On tablets these three controls are set GONE after
                                                    // their listeners are attached. The listeners stay,
                                                    // but views that are gone receive no taps.
                                                    if (ScreenUtil.isPad()) {
                                                        titleView.setVisibility(View.GONE);
                                                        closeView.setVisibility(View.GONE);
                                                        nextLessonLayout.setVisibility(View.GONE);
                                                    }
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
        // Reached when any required id is missing. If Errors.fail returns, throw null raises a
        // NullPointerException, so construction never completes with unset final fields.
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        throw null;
    }
}
