/*
 * Missing from the first commit; written from its callers (PoemStudyFragment step 7 课程总结 and
 * CoursePageFragment step 7, both on the AppreciationViewModel) and beside LessonCourseView and
 * LessonSummaryView: the appreciation version of the course summary view. The appreciation summary
 * (appreciation/summary, AppreciationSummaryResponse) is flat: study_duration in seconds,
 * correct_rate as a fraction, the appreciation's tags and err_mistakes. So the view shows the
 * duration, accuracy and mistakes the way CourseSummaryView.bindSummary does for a lesson, the
 * appreciation's tags as its core words, and hides the parts a lesson has and an appreciation has
 * not (core sentences, the next lesson). The mistakes get their own list controller without a
 * lesson id (the base one asks the lesson view model for it). The visibility callbacks go to the
 * appreciation view model's completion sync (ensureLoggedIn), as LessonCourseView's go to
 * enqueueSync.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationSummaryResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class SummaryView extends CourseSummaryView {
    /** Built on the first summary; lists the summary's mistakes. */
    public MistakeListController mistakes;

    public SummaryView(Context context) {
        super(context);
        // An appreciation has no core sentences and no next lesson.
        View coreSentencesLayout = findViewById(R.id.core_sentences_layout);
        if (coreSentencesLayout != null) {
            coreSentencesLayout.setVisibility(View.GONE);
        }
        getBinding().nextLessonLayout.setVisibility(View.GONE);
    }

    @Override
    public final ArrayList getCoreSentences() {
        return new ArrayList();
    }

    /** The appreciation's tags, each a chip without a definition. */
    @Override
    public final ArrayList getCoreWords() {
        ArrayList pairs = new ArrayList();
        Appreciation appreciation = getViewModelAppreciation().appreciation;
        if (appreciation != null) {
            for (Object tag : appreciation.getTags()) {
                pairs.add(new KeywordPair((String) tag, ""));
            }
        }
        return pairs;
    }

    /**
     * Runs once the words are shown (SummaryTask 0): the summary the view model holds, or fetches
     * it, is shown; the lesson-typed handler itself is not used.
     */
    @Override
    public final void setOnNextLessonClick(SummaryClickHandler onSummary) {
        getViewModelAppreciation().loadSummary(() -> Unit.INSTANCE, summary -> {
            setSummary((AppreciationSummaryResponse) summary);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void animateVisibility(Function0 onStart, Function0 onEnd) {
        getViewModelAppreciation().ensureLoggedIn(onStart, onEnd);
    }

    /** Duration (whole minutes, at least 1), accuracy (percent) and mistakes of the summary. */
    public final void setSummary(AppreciationSummaryResponse summary) {
        int seconds = summary.getStudyDuration();
        int minutes = MathKt.roundToInt((seconds < 0 ? 0 : seconds) / 60.0f);
        String durationText = String.valueOf(minutes < 1 ? 1 : minutes);
        String accuracyText;
        if (UserSession.isAccessGranted()) {
            accuracyText = "100";
        } else {
            accuracyText = String.valueOf(MathKt.roundToInt(summary.getCorrectRate() * 100.0f));
        }
        CourseSummaryBinding binding = getBinding();
        if (binding.duration != null) {
            binding.duration.setText(durationText);
        }
        if (binding.accuracy != null) {
            binding.accuracy.setText(accuracyText);
        }
        if (binding.durationMetric != null) {
            binding.durationMetric.title.setText("\u672c\u6b21\u5b66\u4e60");
            ((TextView) binding.durationMetric.value).setText(durationText);
            ((TextView) binding.durationMetric.unit).setText("\u5206\u949f");
        }
        if (binding.accuracyMetric != null) {
            binding.accuracyMetric.title.setText("\u6b63\u786e\u7387");
            ((TextView) binding.accuracyMetric.value).setText(accuracyText);
            ((TextView) binding.accuracyMetric.unit).setText("%");
        }
        if (binding.mistakePanel != null && binding.mistakeList != null && binding.emptyMistakes != null) {
            if (this.mistakes == null) {
                // Mask 496: no filter type, no lesson id, no exam, no major questions, not all.
                this.mistakes = MistakeListController.create(new SummaryTask(this, 3), binding.mistakePanel.rootView,
                        binding.mistakeList, binding.emptyMistakes, null, null, null, null, false, 496, null);
            }
            this.mistakes.setMistakes(summary.getErrMistakes());
        }
        animateVisibility(new CallbackGroup(7), new CallbackGroup(7));
    }
}
